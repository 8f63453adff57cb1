/*
 * Checks the navigation tree of the three language versions. Each launcher screen lists groups
 * whose first rows open the document screen directly and whose other rows open a sub-list screen,
 * and each sub-list opens a run of consecutive document keys. Screens are built and tapped through
 * AppHost, so lists are laid out and started intents recorded before anything is asserted. A last
 * test checks that the up arrow finishes every kind of screen.
 */
package com.lanvetor.salvegvenlii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicListsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOffersTheThreeStartScreens() {
        List<String> screens = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            screens.add(info.activityInfo.name);
        }
        // queryIntentActivities promises no order, so the names are sorted before they are
        // compared with the sorted expected list.
        screens.sort(null);
        assertEquals(Arrays.asList("com.lanvetor.salvegvenlii.ARMainActivity",
                "com.lanvetor.salvegvenlii.ENMainActivity", "com.lanvetor.salvegvenlii.TRMainActivity"), screens);
    }

    @Test
    public void turkishGroupsOpenDocumentsThenSubLists() {
        Activity screen = AppHost.launch("TRMainActivity");
        assertEquals(Arrays.asList("Genel Tanımlar", "Türkiye'de İş Sağlığı ve Güvenliği İle İlgili Mevzuatlar",
                "İşveren İle Çalışanların Görev, Yetki ve Yükümlülükleri", "Genel Konular", "Sağlık Konuları",
                "Teknik Konular"), AppHost.rows(screen));
        int[] icons = {R.drawable.ic_report, R.drawable.ic_turkiye, R.drawable.ic_factory,
                R.drawable.ic_genelkonular, R.drawable.ic_saglik, R.drawable.ic_fix};
        for (int row = 0; row < icons.length; row++) {
            ImageView icon = AppHost.holder(screen, row).itemView.findViewById(R.id.imageView);
            // Matching constant states show the row's image came from the expected drawable
            // resource, without comparing pixels.
            assertSame(app.getDrawable(icons[row]).getConstantState(), icon.getDrawable().getConstantState());
        }
        // Rows 0 to 2 must open PDF_viwer with keys 1, 2 and 3, and rows 3 to 5 open
        // TR_TR_MainActivity with keys 400, 500 and 600.
        assertTaps(screen, 3, TR_TR_MainActivity.class, "1", "2", "3", "400", "500", "600");
    }

    @Test
    public void turkishSubListsOpenTheirDocuments() {
        // Key 400 must list documents 4 to 7, which is four rows tapping to keys 4, 5, 6 and 7.
        assertSubList(TR_TR_MainActivity.class, "400", "Genel Konular", 4, 7);
        assertSubList(TR_TR_MainActivity.class, "500", "Sağlık Konuları", 8, 12);
        assertSubList(TR_TR_MainActivity.class, "600", "Teknik Konular", 13, 23);
    }

    @Test
    public void englishGroupsOpenADocumentThenSubLists() {
        Activity screen = AppHost.launch("ENMainActivity");
        // The trailing space belongs to the expected title, so trimming the title in the app would
        // fail this check.
        assertEquals("Occupational Safety and Health ", AppHost.title(screen));
        assertEquals("General Issues", AppHost.rows(screen).get(1));
        // Only row 0 opens a document here, key 50, while rows 1 to 3 open EN_EN_MainActivity.
        assertTaps(screen, 1, EN_EN_MainActivity.class, "50", "401", "501", "601");
    }

    @Test
    public void englishSubListsOpenTheirDocuments() {
        assertSubList(EN_EN_MainActivity.class, "401", "General Issues", 51, 54);
        assertSubList(EN_EN_MainActivity.class, "501", "Health Issues", 55, 59);
        assertSubList(EN_EN_MainActivity.class, "601", "Technical Issues", 60, 69);
    }

    @Test
    public void arabicGroupsOpenDocumentsThenSubLists() {
        Activity screen = AppHost.launch("ARMainActivity");
        assertEquals("التدريب على الصحة والسلامة المهنية", AppHost.title(screen));
        assertEquals("المواضيع الفنية", AppHost.rows(screen).get(5));
        // As in Turkish, three document rows come first, then three sub-lists keyed 4000, 5000 and
        // 6000.
        assertTaps(screen, 3, AR_AR_MainActivity.class, "101", "102", "103", "4000", "5000", "6000");
    }

    @Test
    public void arabicSubListsOpenTheirDocuments() {
        assertSubList(AR_AR_MainActivity.class, "4000", "مواضيع عامة", 104, 107);
        assertSubList(AR_AR_MainActivity.class, "5000", "المواضيع الصحية", 108, 112);
        assertSubList(AR_AR_MainActivity.class, "6000", "المواضيع الفنية", 113, 123);
    }

    @Test
    public void upArrowFinishesEveryScreen() {
        List<Activity> screens = new ArrayList<>();
        for (String launcher : new String[] {"TRMainActivity", "ENMainActivity", "ARMainActivity"}) {
            screens.add(AppHost.launch(launcher));
        }
        screens.add(open(TR_TR_MainActivity.class, "400"));
        screens.add(open(EN_EN_MainActivity.class, "401"));
        screens.add(open(AR_AR_MainActivity.class, "4000"));
        screens.add(open(PDF_viwer.class, "1"));
        for (Activity screen : screens) {
            // Clicking the android.R.id.home menu item stands in for the up arrow; every screen
            // must finish itself in response.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    private Activity open(Class<? extends Activity> screen, String key) {
        return AppHost.start(new Intent(app, screen).putExtra("titles", key));
    }

    /** The sub-list for key shows its title and one row a document, from first to last. */
    private void assertSubList(Class<? extends Activity> type, String key, String title, int first, int last) {
        Activity screen = open(type, key);
        assertEquals(title, AppHost.title(screen));
        // The range is inclusive at both ends, so first 8 and last 12 give five keys, 8 through
        // 12.
        String[] keys = new String[last - first + 1];
        for (int row = 0; row < keys.length; row++) {
            keys[row] = String.valueOf(first + row);
        }
        // Checking the row count first makes sure the taps below reach every row, not just the
        // first few.
        assertEquals(keys.length, AppHost.rows(screen).size());
        // documentRows equals the key count, so every row must open PDF_viwer and the null
        // sub-list class is never used.
        assertTaps(screen, keys.length, null, keys);
    }

    /** Tapping row n opens PDF_viwer below row documentRows, subList from there, with keys[n]. */
    private static void assertTaps(Activity screen, int documentRows, Class<?> subList, String... keys) {
        for (int row = 0; row < keys.length; row++) {
            Intent started = AppHost.tap(screen, row);
            // Rows below documentRows expect PDF_viwer and the rest the sub-list class; with
            // documentRows 3, row 2 expects PDF_viwer and row 3 the sub-list.
            Class<?> expected = row < documentRows ? PDF_viwer.class : subList;
            assertEquals("row " + row, expected.getName(), started.getComponent().getClassName());
            assertEquals("row " + row, keys[row], started.getStringExtra("titles"));
        }
    }
}
