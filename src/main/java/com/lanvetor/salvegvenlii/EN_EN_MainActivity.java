/*
 * Shows one English topic list picked by the id in the titles extra and opens the tapped topic's
 * PDF. ENMainActivity launches it with an id from one of its rows. onCreate builds the matching
 * list and action bar title, then binds the list to an ExampleAdapter in a vertical RecyclerView.
 * A tap reaches changeItem through the adapter's listener, which starts PDF_viwer with the row's
 * getmText2 value under the same titles key. The up arrow closes the activity.
 */
package com.lanvetor.salvegvenlii;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EN_EN_MainActivity extends AppCompatActivity {

    private static final String TAG = "Description";
    private Context context;

    private RecyclerView mmRecyclerView;
    private ExampleAdapter mmAdapter;
    private RecyclerView.LayoutManager mmLayoutManager;

    /**
     * Shared between onCreate, which fills it, and changeItem, which reads the tapped row. The
     * adapter is given this same list, so its positions index into it.
     */
    private ArrayList<ExampleItem> mmExampleList;
    private Bundle extras;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.en_en_activity_main);

        // Enables the up arrow, which is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // to get context
        context = this;

        extras = getIntent().getExtras();
        // Without extras, no list or title is set up.
        if (extras != null){

            String title=extras.getString("titles");
            Log.d(TAG, "onCreate:the coming data is" +title );

            //will create the list here
            if (title.equalsIgnoreCase("401")){
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Information On Labor Legislation", "51"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Legal Rights And Responsibilities Of Employees", "52"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Workplace Cleaning And Layout", "53"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Legal Consequences Arising From Occupational Accidents And Occupational Diseases", "54"));

                getSupportActionBar().setTitle("General Issues");
            }
            if (title.equalsIgnoreCase("501")){
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Causes Of Occupational Diseases", "55"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Principles Of Prevention And Application Of Prevention Techniques", "56"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Biological And Psychosocial Risk Factors", "57"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "First Aid", "58"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Losses And Passive Effects Of Tobacco Products,", "59"));

                getSupportActionBar().setTitle("Health Issues");
            }
            if (title.equalsIgnoreCase("601")){
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Chemical, Physical And Ergonomic Risk Factors", "60"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Manual Lifting And Handling", "61"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Flashover, Explosion, Fire And Protect From Fire", "62"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Safe Use Of Work Equipment", "63"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Electricity, It\u2019s Hazards, Risks And Measures", "64"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Causes Of Occupational Accidents And Protection Principles", "65"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Safety and Health Signs", "66"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Use Of Personal Protective Equipment", "67"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "General Rules Of Occupational Health And Safety And Safety Culture", "68"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Evacuation And Recovery", "69"));

                getSupportActionBar().setTitle("Technical Issues");
            }
        }

        mmRecyclerView =findViewById(R.id.recyclerView);
        // The RecyclerView's own size is declared independent of its contents, which lets it skip
        // a relayout of itself when items change.
        mmRecyclerView.setHasFixedSize(true);
        mmLayoutManager = new LinearLayoutManager(this);
        mmAdapter = new ExampleAdapter(mmExampleList);

        mmRecyclerView.setLayoutManager(mmLayoutManager);
        mmRecyclerView.setAdapter(mmAdapter);
        // The listener receives the adapter position of the tapped row and hands it to changeItem.
        mmAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                changeItem(position,"Chapter_One");
            }
        });



    }


    /**
     * Starts PDF_viwer with the tapped row's getmText2 value as titles, and PDF_viwer appends .pdf
     * and loads that asset. notifyItemChanged then rebinds only that row.
     */
    public void changeItem(int position, String text) {
            Intent intent = new Intent(this, PDF_viwer.class);
            intent.putExtra("titles", mmExampleList.get(position).getmText2());
            startActivity(intent);
        mmAdapter.notifyItemChanged(position);
    }

    /**
     * Finishes the activity on the up arrow, returning to whatever launched it. The super call
     * runs for every item and supplies the return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    break;
            }
            return super.onOptionsItemSelected(item);

    }
}
