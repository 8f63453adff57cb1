/*
 * Shows the sub-topics of one of three categories, chosen by the "titles" extra that started it,
 * and opens PDF_viwer for a tapped sub-topic. onCreate reads the extra, builds the matching list
 * of ExampleItem rows and sets the action bar title. It then binds the list to the RecyclerView
 * through ExampleAdapter. Taps reach changeItem, which passes the tapped item's getmText2 value on
 * as a new "titles" extra. The category codes "400", "500" and "600" are the ones TRMainActivity
 * gives its last three rows. The sub-topic codes here, "4" to "23", continue the "1" to "3" that
 * TRMainActivity uses for the documents it opens directly.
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

public class TR_TR_MainActivity extends AppCompatActivity {
    /**
     * Tag for the debug log line that records the received extra.
     */
    private static final String TAG = "Description";
    private RecyclerView mmRecyclerView;
    private RecyclerView.LayoutManager mmLayoutManager;
    private ExampleAdapter mmAdapter;
    private ArrayList<ExampleItem> mmExampleList;
    private Bundle extras;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_tr_activity_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        context = this;
        // getExtras returns null when the starting Intent carried no extras at all, so the null
        // check guards the getString call.
        extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("titles");
            Log.d(TAG, "onCreate:the coming data is" + value);

            // The three checks compare against distinct strings, so at most one block runs for a
            // given value. Each block creates a fresh list and sets the action bar title to the
            // name TRMainActivity showed for that code.
            if (value.equalsIgnoreCase("400")) {
                mmExampleList = new ArrayList<>();
                // These codes are passed unchanged to PDF_viwer by changeItem. "4" to "7" belong
                // to the general category.
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Çalışma Mevzuatı İle İlgili Bilgiler", "4"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Çalışanların Yasal Hak ve Sorumlulukları", "5"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "İşyeri Temizliği ve Düzeni", "6"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "İş Kazası ve Meslek Hastalığından Doğan Hukuki Sonuçlar", "7"));
                getSupportActionBar().setTitle("Genel Konular");
            }

            if (value.equalsIgnoreCase("500")) {
                mmExampleList = new ArrayList<>();
                // "500" yields five rows with codes "8" to "12".
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Meslek Hastalıklarının Sebepleri", "8"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Hastalıktan Korunma Prensipleri ve Korunma Tekniklerinin Uygulanması", "9"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Biyolojik ve Psikososyal Risk Etmenleri", "10"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "İlkyardım", "11"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Tütün Ürünlerinin Zararları ve Pasif Etkilenim", "12"));
                getSupportActionBar().setTitle("Sağlık Konuları");
            }

            // "600" yields eleven rows with codes "13" to "23". Some titles keep a leading or
            // trailing space, which is displayed as is.
            if (value.equalsIgnoreCase("600")) {
                mmExampleList = new ArrayList<>();
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Kimyasal, Fiziksel ve Ergonomik Risk Etmenleri ", "13"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Elle Kaldırma ve Taşıma ", "14"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Parlama, Patlama, Yangın ve Yangından Korunma", "15"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "İş Ekipmanlarının Güvenli Kullanımı", "16"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Ekranlı Araçlarla Çalışma", "17"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Elektrik, Tehlikeleri, Riskleri ve Önlemleri", "18"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "İş Kazalarının Sebepleri ve Korunma Prensipleri İle Tekniklerinin Uygulanması", "19"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Güvenlik ve Sağlık İşaretleri", "20"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "Kişisel Koruyucu Donanım Kullanımı", "21"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, "İş Sağlığı ve Güvenliği Genel Kuralları ve Güvenlik Kültürü", "22"));
                mmExampleList.add(new ExampleItem(R.drawable.ic_next, " Tahliye ve Kurtarma", "23"));
                getSupportActionBar().setTitle("Teknik Konular");
            }
        }

        // The RecyclerView is set up after the list is chosen, so the adapter receives whichever
        // list the matching block built.
        mmRecyclerView = findViewById(R.id.recyclerView);
        mmRecyclerView.setHasFixedSize(true);
        mmLayoutManager = new LinearLayoutManager(this);
        // The adapter holds this same list, so a position reported by a click indexes
        // mmExampleList directly.
        mmAdapter = new ExampleAdapter(mmExampleList);

        mmRecyclerView.setLayoutManager(mmLayoutManager);
        mmRecyclerView.setAdapter(mmAdapter);

        mmAdapter.setOnItemClickListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                changeItem(position, "Chapter_One");
            }
        });

    }

    /**
     * Every position opens PDF_viwer, unlike TRMainActivity, which branches by index. For example,
     * tapping position 0 in the "500" list sends code "8".
     */
    public void changeItem(int position, String value) {
        Intent i = new Intent(this, PDF_viwer.class);
        i.putExtra("titles", mmExampleList.get(position).getmText2());

        startActivity(i);
        // Only the tapped row is rebound after the launch, and the list content is unchanged.
        mmAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        // Up finishes this activity directly rather than navigating to a declared parent, and the
        // event still goes to the superclass.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
