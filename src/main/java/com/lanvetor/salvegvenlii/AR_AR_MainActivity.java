/*
 * Shows one topic list chosen by the id passed in the titles extra, and opens a PDF for the tapped
 * row. onCreate reads the id, builds the matching list of rows with Arabic labels and sets the
 * action bar title. It then hands that list to an ExampleAdapter inside a vertical RecyclerView. A
 * tap reaches changeItem through the adapter's listener, which sends the row's getmText2 value on
 * to PDF_viwer under the same titles key. The up arrow in the action bar closes the activity.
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

public class AR_AR_MainActivity extends AppCompatActivity {

    private static final String TAG = "Description";
    private Context context;

    private RecyclerView mmRecyclerView;
    private ExampleAdapter mmAdapter;
    private RecyclerView.LayoutManager mmLayoutManager;

    /**
     * Filled in onCreate and read again by changeItem. The adapter is given this same list object,
     * so the position reported by a tap indexes into it directly.
     */
    private ArrayList<ExampleItem> mmExampleList;
    private Bundle extras;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar_ar_activity_main);

        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // to get context
        context = this;

        // The extras are null when the launching intent carried none, and then no list is built
        // and no title is set.
        extras = getIntent().getExtras();
        if (extras != null){

            String title=extras.getString("titles");
            Log.d(TAG, "onCreate:the coming data is" +title );

            //will create the list here
            if (title.equalsIgnoreCase("4000")){
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "معلومات عن تشريعات العمل", "104"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "الحقوق و الالتزامات القانونية للعمال", "105"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "نظافة مكان العمل و تنظي", "106"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "العواقب القانونية الناجمة عن حوادث العمل والأمراض المهنية", "107"));

                getSupportActionBar().setTitle("مواضيع عامة");
            }
            if (title.equalsIgnoreCase("5000")){
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "أسباب الأمراض المهنية", "108"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "مبادئ الوقاية وتطبيق تقنيات الوقاية من الأمراض", "109"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "عوامل الخطر البيولوجية والنفسية الاجتماعية ،", "110"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "الإسعافات الأولية", "111"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "أضرار منتجات التبغ وآثارها السلبية .", "112"));

                getSupportActionBar().setTitle("المواضيع الصحية");
            }
            if (title.equalsIgnoreCase("6000")){
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "عوامل المخاطر الكيميائية و الفيزيائية و بيئة العمل", "113"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "عوامل الخطر المتعلقة  بالحمل", "114"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "الوهج والانفجار والحرائق و الوقاية من الحريق", "115"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "الاستخدام الآمن لمعدات العمل", "116"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "العمل مع الآلات المزودة بالشاشة", "117"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "أخطار ومخاطر الكهرباء والوقاية منها", "118"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "أسباب الحوادث المهنية وتطبيق مبادئ وتقنيات الحماية", "119"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "اشارات السلامة والصحة", "120"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "استخدام معدات الحماية الشخصية", "121"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "القواعد العامة في الصحة و السلامة المهنية و ثقافة السلامة", "122"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "الإخلاء و الإنقاذ", "123"));

                getSupportActionBar().setTitle("المواضيع الفنية");
            }
        }

        mmRecyclerView =findViewById(R.id.recyclerView);
        // Declares that the RecyclerView's own size does not depend on the adapter's contents, so
        // item changes need not trigger a relayout of the view itself.
        mmRecyclerView.setHasFixedSize(true);
        mmLayoutManager = new LinearLayoutManager(this);
        mmAdapter = new ExampleAdapter(mmExampleList);

        mmRecyclerView.setLayoutManager(mmLayoutManager);
        mmRecyclerView.setAdapter(mmAdapter);
        // Each tap on a row is reported here with its adapter position and passed on to
        // changeItem.
        mmAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                changeItem(position,"Chapter_One");
            }
        });



    }


    /**
     * Opens PDF_viwer for the row at position, passing that row's getmText2 value as the titles
     * extra, which PDF_viwer turns into an asset file name. It then asks the adapter to rebind
     * that single row.
     */
    public void changeItem(int position, String text) {
            Intent intent = new Intent(this, PDF_viwer.class);
            intent.putExtra("titles", mmExampleList.get(position).getmText2());
            startActivity(intent);
        mmAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


            // Handles only the up arrow, by finishing the activity and returning to the previous
            // screen on the back stack. The super call still runs afterwards, and its result is
            // returned for every item.
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    break;
            }
            return super.onOptionsItemSelected(item);

    }
}
