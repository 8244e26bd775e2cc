/*
 * Tests MainActivity against books served by the data server. startMain waits until the home list
 * shows 10 books. tab clicks a bottom button and idles, and click returns the next intent that the
 * main activity started. assertOpens checks that intent's target class and its "key" extra. The
 * tests cover each tab's page and colour, the one-time download of home books, the category rows,
 * the quiz tab's book list and sentence wall, and the settings tab's switch and links.
 */
package com.ixrotra.reading7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.ixrotra.reading7.common.App;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.entitys.TextEntity;
import com.ixrotra.reading7.ui.mime.bookshelf.BookshelfListActivity;
import com.ixrotra.reading7.ui.mime.guess.GuessActivity;
import com.ixrotra.reading7.ui.mime.main.MainActivity;
import com.ixrotra.reading7.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.reading7.ui.mime.more.ReadingMoreActivity;
import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class MainScreenTest extends AppTestBase {

    private MainActivity main;

    private RecyclerView.Adapter<?> adapterOf(int id) {
        return ((RecyclerView) main.findViewById(id)).getAdapter();
    }

    /** The main screen once the home tab has its downloaded books. */
    private void startMain() {
        main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Reaching 10 items in the home list marks the download and storing as done.
        waitFor("home list downloaded", () -> adapterOf(R.id.rv_fra_one).getItemCount() == 10);
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private Intent click(View root, int id) {
        root.findViewById(id).performClick();
        // Returns null when the click started nothing, in which case assertOpens fails with a
        // NullPointerException.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> activity, String key, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("key"));
    }

    @Test
    public void eachTabShowsItsPageAndColour() {
        startMain();
        ViewPager2 pages = main.findViewById(R.id.main_page);
        // Each row holds a tab button id, the page index it selects and the ARGB background it
        // sets. The list ends on rb_one, so returning to home is checked to restore white.
        int[][] tabs = {{R.id.rb_two, 1, 0xFF318A78}, {R.id.rb_three, 2, 0xFFE8EEEE}, {R.id.rb_my, 3, Color.WHITE},
                {R.id.rb_one, 0, Color.WHITE}};
        for (int[] tab : tabs) {
            tab(tab[0]);
            assertEquals(tab[1], pages.getCurrentItem());
            // Assumes the background is a ColorDrawable, which holds for every tab listed.
            assertEquals(tab[2], ((ColorDrawable) main.findViewById(R.id.constraintLayout).getBackground()).getColor());
        }
    }

    @Test
    public void homeTabDownloadsTheBooksOnceAndOpensThem() {
        startMain();
        // The download stores 32 books, though the home list shows 10.
        assertEquals(32, db().getReadingDao().getCount());
        RecyclerView books = main.findViewById(R.id.rv_fra_one);
        // Without a layout pass the RecyclerView has no child views to click.
        layout(books);
        books.getChildAt(1).performClick();
        Activity reader = next();
        // The second child opens the second of the stored books, so its title and content must
        // reach the reader.
        ReadingEntity second = db().getReadingDao().getList(2).get(1);
        assertEquals(second.getTitle(), textOf(reader, R.id.tv_txt_title));
        assertEquals(second.getContent(), textOf(reader, R.id.tv_txt_content));

        View home = null;
        // Keeps the view of the last OneMainFragment found. If there is none, home stays null and
        // the next click throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof OneMainFragment ? f.getView() : home;
        }
        assertOpens(ReadingMoreActivity.class, "完本", click(home, R.id.tv_one_wb));
        // The bookshelf is opened without a "key" extra, so getStringExtra returns null.
        assertOpens(BookshelfListActivity.class, null, click(home, R.id.constraintLayout));

        // a second start shows the stored books at once and downloads nothing
        main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        assertEquals(10, adapterOf(R.id.rv_fra_one).getItemCount());
        assertEquals(32, db().getReadingDao().getCount());
    }

    @Test
    public void categoryTabJoinsTheTitlesOfBothRows() {
        startMain();
        tab(R.id.rb_two);
        TextView row1 = main.findViewById(R.id.tv_two_title1);
        TextView row2 = main.findViewById(R.id.tv_two_title2);
        waitFor("rows filled", () -> row1.length() > 0 && row2.length() > 0);
        List<ReadingEntity> books = db().getReadingDao().getList(10);
        // For titles A, B … J the row reads 《A》、《B》、 … 《J》, each title wrapped in 《》 and followed
        // by 、, except the tenth, which has no trailing separator. The second row carries the same
        // text.
        String joined = "《" + books.get(0).getTitle() + "》、《" + books.get(1).getTitle() + "》、";
        assertTrue(row1.getText().toString(), row1.getText().toString().startsWith(joined));
        assertTrue(row1.getText().toString().endsWith("《" + books.get(9).getTitle() + "》"));
        assertEquals(row1.getText().toString(), row2.getText().toString());
        assertEquals(10, adapterOf(R.id.rv_fra_two1).getItemCount());
        assertEquals(10, adapterOf(R.id.rv_fra_two2).getItemCount());
        assertOpens(ReadingMoreActivity.class, "武侠", click(main.getWindow().getDecorView(), R.id.tv_tho_wx));
    }

    @Test
    public void quizTabShowsBooksAndTheSentenceWall() {
        startMain();
        tab(R.id.rb_three);
        // Both lists must reach their counts, 8 books and 18 sentences, on the same poll.
        waitFor("books and sentences", () -> adapterOf(R.id.rv_three).getItemCount() == 8
                && adapterOf(R.id.BarrageSurfaceView).getItemCount() == 18);
        RecyclerView wall = main.findViewById(R.id.BarrageSurfaceView);
        layout(wall);
        // the heading and the first paragraph are left out; numbering and the final 。 go
        assertEquals("读书前先看目录，心里对全书有个大概", ((TextView) wall.getChildAt(0)).getText().toString());
        assertOpens(GuessActivity.class, "仙侠类题目", click(main.getWindow().getDecorView(), R.id.iv_three_xx));
    }

    @Test
    public void sentenceWallTakesAShortStoredText() {
        TextEntity text = new TextEntity();
        // Heading "标题" and the first paragraph "1、一。" are dropped, leaving two sentences. "2、二。"
        // loses its number and final 。 to become "二", and "3、三。" likewise becomes "三".
        text.setContent("标题\n\n1、一。\n\n2、二。\n\n3、三。");
        // Stored before the main screen starts, so the quiz tab builds its wall from this text.
        db().getTextDao().insertAll(Collections.singletonList(text));
        startMain();
        tab(R.id.rb_three);
        RecyclerView wall = main.findViewById(R.id.BarrageSurfaceView);
        assertEquals(2, wall.getAdapter().getItemCount());
        layout(wall);
        assertEquals("二", ((TextView) wall.getChildAt(0)).getText().toString());
    }

    @Test
    public void myTabStoresTheSwitchAndOpensItsPages() {
        startMain();
        tab(R.id.rb_my);
        Switch personalized = main.findViewById(R.id.st_gxh);
        // The switch starts checked. One click turns personalisation off in BaseCoreManager, and
        // the test also expects ll_yinsi_setting to be GONE.
        assertTrue(personalized.isChecked());
        personalized.performClick();
        assertFalse(BaseCoreManager.getInstance().isPersonalizedEnabled(main));
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        View my = main.getWindow().getDecorView();
        // Terms and privacy open the same activity, told apart by the "type" extra. Privacy also
        // carries App.appPrivacy under "app_privacy".
        Intent terms = click(my, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        Intent privacy = click(my, R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        assertEquals(FeedbackActivity.class.getName(), click(my, R.id.ll_mine_message).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(my, R.id.ll_mine_about_us).getComponent().getClassName());
    }
}
