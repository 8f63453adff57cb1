/*
 * Displays a PDF bundled in the app's assets, chosen by the titles extra of the launching intent,
 * using the PDFView widget. The up arrow closes the screen.
 */
package com.lanvetor.salvegvenlii;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class PDF_viwer extends AppCompatActivity {

    private static final String TAG = "Description";
    PDFView pdfviewer;
    private Bundle extras;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viwer_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // to get context
        context = this;

        extras = getIntent().getExtras();
        // With no extras, nothing is loaded and the viewer stays empty.
        if (extras != null){

            String title=extras.getString("titles");
            Log.d(TAG, "onCreate:the coming data is" +title );

            // the PDF is loaded from the assets by its id
            String pdf_name=title + ".pdf";
            pdfviewer =findViewById(R.id.pdfviewer);
            pdfviewer.fromAsset(pdf_name).load();

        }
    }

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
