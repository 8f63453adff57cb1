/*
 * Checks the document screen in two cases: given a titles extra it loads the asset named after
 * that key and leaves a cached copy, and given no extras it stays open with an empty, recycled
 * viewer.
 */
package com.lanvetor.salvegvenlii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfViwerTest {

    @Test
    public void loadsTheAssetOfItsKeyAndItsPage() throws Exception {
        // AppHost.start waits for loading to finish, so the page count can be checked right away;
        // key 58 maps to asset 58.pdf.
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PDF_viwer.class)
                .putExtra("titles", "58"));
        PDFView pdf = screen.findViewById(R.id.pdfviewer);
        assertEquals(1, pdf.getPageCount());
        // PDFView copies the asset that it opens into the cache before it reads it.
        try (InputStream asset = screen.getAssets().open("58.pdf")) {
            assertArrayEquals(asset.readAllBytes(),
                    Files.readAllBytes(new File(screen.getCacheDir(), "58.pdf-pdfview.pdf").toPath()));
        }
    }

    @Test
    public void opensEmptyWithoutExtras() {
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PDF_viwer.class));
        PDFView pdf = screen.findViewById(R.id.pdfviewer);
        // Missing extras must not close the screen; the viewer is instead left recycled with zero
        // pages.
        assertFalse(screen.isFinishing());
        assertTrue(pdf.isRecycled());
        assertEquals(0, pdf.getPageCount());
    }
}
