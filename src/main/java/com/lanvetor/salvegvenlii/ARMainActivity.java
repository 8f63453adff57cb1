/*
 * Shows a fixed list of six training topics in a RecyclerView and opens a follow-up screen when
 * one is tapped. onCreate builds the list, gives it to ExampleAdapter and registers a click
 * listener that forwards the tapped position to changeItem. changeItem reads that entry's code
 * string, such as "101", and sends it as the "titles" extra to PDF_viwer or to AR_AR_MainActivity.
 */
package com.lanvetor.salvegvenlii;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ARMainActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ExampleAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
     private ArrayList<ExampleItem> mExampleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aractivity_main);

        getSupportActionBar().setTitle("التدريب على الصحة والسلامة المهنية");
        // Shows the up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //creating a new array list
        mExampleList = new ArrayList<>();

        //adding data to the array list

        mExampleList.add(new ExampleItem(R.drawable.ic_report, "تعاريف عامة", "101"));
        // List order matters: changeItem picks the target screen by position, not by the code
        // string.
        mExampleList.add(new ExampleItem(R.drawable.ic_turkiye, "التشريعات المتعلقة بالصحة والسلامة المهنية في تركيا","102"));
        mExampleList.add(new ExampleItem(R.drawable.ic_factory, "واجبات وصلاحيات والتزامات صاحب العمل و العمال", "103"));
        mExampleList.add(new ExampleItem(R.drawable.ic_genelkonular, " مواضيع عامة", "4000"));
        mExampleList.add(new ExampleItem(R.drawable.ic_saglik, "المواضيع الصحية", "5000"));
        mExampleList.add(new ExampleItem(R.drawable.ic_fix,"المواضيع الفنية", "6000"));


        // getting the RecyclerView by its id
        mRecyclerView = findViewById(R.id.recyclerView);
        // The list is filled only here, before the adapter is attached, so the RecyclerView can
        // skip re-measuring itself on item changes.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ExampleAdapter(mExampleList);


        // setting the layout manger, and adapter
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        //click listener for the items
        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                changeItem(position,"1");
            }
        });

    }

    // the first three items open a PDF, the rest open a sub-list
    public void changeItem(int position, String text)
    {

        // Positions 0 to 2 (codes 101, 102, 103) open PDF_viwer. Positions 3 to 5 (codes 4000,
        // 5000, 6000) open AR_AR_MainActivity. Inserting an entry above index 3 would move the
        // next topic onto the PDF path.
        if (position<=2){
            Intent intent = new Intent(ARMainActivity.this, PDF_viwer.class);
            intent.putExtra("titles", mExampleList.get(position).getmText2());
            startActivity(intent);
            mAdapter.notifyItemChanged(position);
            
        }
        else{
            Intent in = new Intent(ARMainActivity.this, AR_AR_MainActivity.class);
            in.putExtra("titles", mExampleList.get(position).getmText2());
            startActivity(in);
            mAdapter.notifyItemChanged(position);
        }
       
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends this activity and returns to the screen beneath it, and super still
        // handles every item.
        if(item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
