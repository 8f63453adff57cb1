/*
 * Shows a fixed list of six top-level topics and opens either PDF_viwer or TR_TR_MainActivity for
 * a tapped row, passing that row's getmText2 value as the "titles" extra. onCreate builds the list
 * and binds it to the RecyclerView through ExampleAdapter. It then registers a click listener that
 * forwards the tapped position to changeItem. The order of the list matters, because changeItem
 * picks the target screen by index and not by the row's content.
 */
package com.lanvetor.salvegvenlii;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TRMainActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ExampleAdapter mAdapter;
    private ArrayList<ExampleItem> mExampleList;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tractivity_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mExampleList = new ArrayList<>();

        mExampleList.add(new ExampleItem(R.drawable.ic_report,"Genel Tanımlar","1"));
        mExampleList.add(new ExampleItem(R.drawable.ic_turkiye, "Türkiye'de İş Sağlığı ve Güvenliği İle İlgili Mevzuatlar", "2"));
        mExampleList.add(new ExampleItem(R.drawable.ic_factory, "İşveren İle Çalışanların Görev, Yetki ve Yükümlülükleri", "3"));

        // TR_TR_MainActivity builds a list only for the codes "400", "500" and "600". These three
        // rows must keep those codes and stay at index 3 or later so that changeItem routes them
        // there.
        mExampleList.add(new ExampleItem(R.drawable.ic_genelkonular, "Genel Konular", "400"));
        mExampleList.add(new ExampleItem(R.drawable.ic_saglik, "Sağlık Konuları", "500"));
        mExampleList.add(new ExampleItem(R.drawable.ic_fix, "Teknik Konular", "600"));


        mRecyclerView = findViewById(R.id.recyclerView);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ExampleAdapter(mExampleList);



        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                changeItem(position, "1");

            }
        });

    }

    // The first three entries open a document directly; the rest open a sub-list of topics.
    public void changeItem(int position, String value) {

        // The two conditions split every non-negative position exactly once. Positions 0 to 2 go
        // to PDF_viwer and positions 3 and above go to TR_TR_MainActivity; for example, position 4
        // ("Sağlık Konuları") goes to TR_TR_MainActivity.
        if (position <3){

            Intent i = new Intent(this, PDF_viwer.class);
            i.putExtra("titles", mExampleList.get(position).getmText2());

            startActivity(i);
            // Only the tapped row is rebound, and the list itself is not modified.
            mAdapter.notifyItemChanged(position);

        }

        if (position >2){

            Intent i = new Intent(this, TR_TR_MainActivity.class);
            i.putExtra("titles", mExampleList.get(position).getmText2());

            startActivity(i);
            mAdapter.notifyItemChanged(position);

        }
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        // The Up arrow enabled in onCreate finishes this activity, and the event is still passed
        // to the superclass.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
