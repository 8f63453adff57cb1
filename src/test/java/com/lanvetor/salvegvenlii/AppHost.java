/*
 * Drives app screens under Robolectric from the command line and gives the tests their shared
 * helpers. launch builds a launcher intent, start turns any intent into a set-up activity, tap
 * clicks a list row and returns the intent that click started, and rows and title read back what a
 * screen shows. Each helper idles the main looper so posted work, such as list layout and document
 * loading, has run before the screen is read. In run, each tap's intent becomes the next screen,
 * so a chain of taps walks down the app.
 */
package com.lanvetor.salvegvenlii;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app in Robolectric, which stands in for the device: opens the launcher screen named by
 * -Dscreen, prints what it shows, then taps each row named by -Dtap (comma-separated, one row a
 * screen) and prints the screen that opens. The tests start and tap screens the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() {
        Activity screen = launch(System.getProperty("screen", "TRMainActivity"));
        print(screen);
        // An empty tap property splits into one blank string, which the isBlank check skips, so
        // with no -Dtap only the first screen prints; a row that is not a number throws
        // NumberFormatException.
        for (String row : System.getProperty("tap", "").split(",")) {
            if (!row.isBlank()) {
                screen = start(tap(screen, Integer.parseInt(row.trim())));
                print(screen);
            }
        }
    }

    /** Starts a screen from its launcher entry, as the home screen does. */
    static Activity launch(String screen) {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.lanvetor.salvegvenlii." + screen));
    }

    /** Starts the screen an intent names and, on PDF_viwer, waits until its document has loaded. */
    static Activity start(Intent intent) {
        try {
            // The component's class name decides which activity is built, and setup drives it
            // through create, start and resume so its views are ready to read.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            PDFView pdf = screen.findViewById(R.id.pdfviewer);
            // Polls until the viewer reports pages, stops at once if the viewer is recycled, as it
            // is when no document was given, and gives up after 400 rounds of 25 ms, about 10
            // seconds; the sleep gives background loading time and idle delivers its result on the
            // main thread.
            for (int i = 0; pdf != null && !pdf.isRecycled() && pdf.getPageCount() == 0 && i < 400; i++) {
                Thread.sleep(25);
                shadowOf(getMainLooper()).idle();
            }
            return screen;
        } catch (ClassNotFoundException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a row of the screen's list and gives the intent that the tap started. */
    static Intent tap(Activity screen, int row) {
        // Clearing first ensures the intent returned came from this click and not from an earlier
        // start; if the click starts nothing, null comes back.
        shadowOf(screen).clearNextStartedActivities();
        holder(screen, row).itemView.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static RecyclerView.ViewHolder holder(Activity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolling and idling lay the row out first, since a row that is off screen has no view
        // holder and the lookup would give null.
        list.scrollToPosition(row);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row);
    }

    /** The text that each row of the screen's list shows. */
    static List<String> rows(Activity screen) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Every row goes through holder, so each one is scrolled into view before its text is
        // read.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            rows.add(((TextView) holder(screen, row).itemView.findViewById(R.id.textView)).getText().toString());
        }
        return rows;
    }

    static String title(Activity screen) {
        // A screen without a support action bar throws NullPointerException here, and a null title
        // prints as the word null.
        return String.valueOf(((AppCompatActivity) screen).getSupportActionBar().getTitle());
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + " \"" + title(screen) + "\"");
        PDFView pdf = screen.findViewById(R.id.pdfviewer);
        // A screen with a PDF viewer prints its titles extra and page count instead of list rows,
        // e.g. extra 58 prints "asset 58.pdf, pages loaded: 1".
        if (pdf != null) {
            String key = screen.getIntent().getStringExtra("titles");
            System.out.println("  asset " + (key == null ? "none" : key + ".pdf") + ", pages loaded: " + pdf.getPageCount());
            return;
        }
        List<String> rows = rows(screen);
        for (int row = 0; row < rows.size(); row++) {
            System.out.println("  [" + row + "] " + rows.get(row));
        }
    }
}
