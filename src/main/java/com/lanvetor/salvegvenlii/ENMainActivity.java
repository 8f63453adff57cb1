/*
 * Shows the English main menu of four entries and routes a tap either straight to a PDF or to a
 * topic list. onCreate builds the fixed list, wires it into an ExampleAdapter in a vertical
 * RecyclerView, and registers a listener that passes the tapped position to changeItem.
 */
package com.lanvetor.salvegvenlii;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ENMainActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ExampleAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enactivity_main);

        getSupportActionBar().setTitle("Occupational Safety and Health ");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //will create the list here
        mExampleList = new ArrayList<>();
        // Row order matters. changeItem sends position 0 to a PDF and every later position to
        // EN_EN_MainActivity, whose onCreate builds lists only for the ids 401, 501 and 601 used
        // by rows 1 to 3.
        mExampleList.add(new ExampleItem(R.drawable.ic_factory, "Duties, Authorization And Obligations Of Employer And Employees","50"));
        mExampleList.add(new ExampleItem(R.drawable.ic_genelkonular, "General Issues","401"));
        mExampleList.add(new ExampleItem(R.drawable.ic_saglik, "Health Issues","501"));
        mExampleList.add(new ExampleItem(R.drawable.ic_fix, "Technical Issues","601"));

        mRecyclerView =findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ExampleAdapter(mExampleList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                changeItem(position,"1");
            }
        });
        }


    public void changeItem(int position, String text) {
        // the first item opens its PDF directly, the others open a topic list
        if (position==0){
            Intent intent = new Intent(this, PDF_viwer.class);
            intent.putExtra("titles", mExampleList.get(position).getmText2());
            startActivity(intent);
            mAdapter.notifyItemChanged(position);
        }
        if (position > 0) {
            Intent intent = new Intent(this, EN_EN_MainActivity.class);
            intent.putExtra("titles", mExampleList.get(position).getmText2());
            startActivity(intent);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


            // The up arrow finishes this activity, and every item, including the up arrow, still
            // falls through to the default handling.
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    break;
            }
            return super.onOptionsItemSelected(item);

    }
}
