/*
 * Drives the category list, the text reader, the bookshelf, the add-book screen and the text-file
 * chooser. file writes UTF-8 text into the app's files directory, and listOf waits for an exact
 * adapter count, then lays the list out for clicking. MediaFiles is a ContentProvider that the
 * chooser test registers under the "media" authority. It answers every query with the same two
 * text-file rows.
 */
package com.ixrotra.reading7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.ixrotra.reading7.entitys.LocalityArticleEntity;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.entitys.WordItem;
import com.ixrotra.reading7.ui.mime.bookshelf.AddArticleActivity;
import com.ixrotra.reading7.ui.mime.bookshelf.BookshelfListActivity;
import com.ixrotra.reading7.ui.mime.bookshelf.WordListActivity;
import com.ixrotra.reading7.ui.mime.more.ReadingMoreActivity;
import com.shuhuangge.csjykx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends AppTestBase {

    private static File file(String name, String text) throws Exception {
        File file = new File(app().getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Waits for the exact count before the layout pass, so the children that getChildAt returns
     * belong to the loaded items.
     */
    private static RecyclerView listOf(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(count + " items", () -> list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    @Test
    public void categoryListIsTitledByItsKeyAndOpensABook() {
        List<ReadingEntity> books = new ArrayList<>();
        for (int i = 1; i <= 32; i++) {
            ReadingEntity book = new ReadingEntity();
            book.setTitle("书" + i);
            book.setContent("第" + i + "本书的正文");
            books.add(book);
        }
        // 32 books are stored, but the category list shows 30, and its third child opens "书3" with
        // its content.
        db().getReadingDao().insertAll(books);
        ReadingMoreActivity.start(host(), "玄幻");
        Activity more = next();
        assertEquals("玄幻", textOf(more, R.id.tv_title));
        listOf(more, 30).getChildAt(2).performClick();
        Activity reader = next();
        assertEquals("书3", textOf(reader, R.id.tv_txt_title));
        assertEquals("第3本书的正文", textOf(reader, R.id.tv_txt_content));
        // The back button finishes the list.
        more.findViewById(R.id.iv_title_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void readerShowsAFileAndSaysWhenItCannot() throws Exception {
        // The reader's title is the file name without ".txt", and the content is the file's text
        // as written, newline included.
        HwTxtPlayActivity.loadTxtFile(host(), file("我的书.txt", "第一章\n从前有座山。").getPath());
        Activity reader = next();
        assertEquals("我的书", textOf(reader, R.id.tv_txt_title));
        assertEquals("第一章\n从前有座山。", textOf(reader, R.id.tv_txt_content));
        HwTxtPlayActivity.loadTxtFile(host(), "/nowhere/无.txt");
        // A missing file shows the failure text followed by the path that could not be read.
        assertEquals("文件读取失败：/nowhere/无.txt", textOf(next(), R.id.tv_txt_content));
    }

    @Test
    public void bookshelfListsSavedBooksAndOpensThem() throws Exception {
        for (String name : new String[]{"甲", "乙"}) {
            LocalityArticleEntity book = new LocalityArticleEntity();
            book.setName(name);
            book.setFilePath(file(name + ".txt", name + "的故事").getPath());
            db().getLocalityArticleDao().insert(book);
        }
        Activity shelf = start(BookshelfListActivity.class, new Intent(app(), BookshelfListActivity.class));
        assertEquals("书架", textOf(shelf, R.id.tv_title));
        RecyclerView list = listOf(shelf, 2);
        // The second child opens 乙's file, so the reader shows the text written to it.
        list.getChildAt(1).performClick();
        assertEquals("乙的故事", textOf(next(), R.id.tv_txt_content));
        shelf.findViewById(R.id.tv_title_right).performClick();
        // The title's right action starts AddArticleActivity for a result.
        assertEquals(AddArticleActivity.class.getName(),
                shadowOf(shelf).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void addingABookNeedsCoverFileAndNameThenStoresIt() throws Exception {
        // The storage permissions are granted before the add screen starts.
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE");
        AddArticleActivity add = start(AddArticleActivity.class, new Intent(app(), AddArticleActivity.class));
        View save = add.findViewById(R.id.tv_save);
        // Save checks in order, refusing each time with a toast: first a cover, then a file, then
        // a name that is not blank after trimming.
        save.performClick();
        assertTrue(toasted("请选择封面"));

        add.findViewById(R.id.iv_head).performClick();
        Activity picker = next();
        // The cover click opens a picker activity, which itself asks for ACTION_GET_CONTENT.
        // Returning a file URI to it hides tv_tjfm.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File cover = file("cover.png", "png");
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        assertEquals(View.INVISIBLE, add.findViewById(R.id.tv_tjfm).getVisibility());
        save.performClick();
        assertTrue(toasted("请选择文件"));

        add.findViewById(R.id.con_01).performClick();
        // Choosing a file starts WordListActivity for a result. A WordItem returned under "word"
        // puts its path into tv_path.
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(WordListActivity.class.getName(), choose.getComponent().getClassName());
        WordItem word = new WordItem();
        word.setPath("/sdcard/小说.txt");
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("word", word));
        assertEquals("/sdcard/小说.txt", textOf(add, R.id.tv_path));
        EditText name = add.findViewById(R.id.et_search);
        name.setText("   ");
        save.performClick();
        assertTrue(toasted("请输入名称"));

        // The stored name is trimmed, and the cover and file paths are kept as chosen. The screen
        // finishes with RESULT_OK and returns the row's create time under "create".
        name.setText(" 新书 ");
        save.performClick();
        LocalityArticleEntity saved = db().getLocalityArticleDao().getAll().get(0);
        assertEquals("新书", saved.getName());
        assertEquals(cover.getPath(), saved.getImagePath());
        assertEquals("/sdcard/小说.txt", saved.getFilePath());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(saved.getCreateTime(), shadowOf(add).getResultIntent().getLongExtra("create", 0));
        assertTrue(add.isFinishing());
    }

    @Test
    public void choosingATextFileWarnsWhenThereIsNone() {
        // With no provider registered under "media", no files are listed, so the warning appears
        // and the list stays empty.
        Activity words = start(WordListActivity.class, new Intent(app(), WordListActivity.class));
        waitFor("warning", () -> words.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) words.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void choosingATextFileReturnsTheConfirmedOne() {
        // Registers MediaFiles under the "media" authority, so the chooser lists its two rows.
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        Activity words = start(WordListActivity.class, new Intent(app(), WordListActivity.class));
        assertNotNull("title bar", withText(words.getWindow().getDecorView(), "请选择文档"));
        // Picking a row opens a confirm dialog. Cancel leaves the screen open; confirm returns the
        // row as a WordItem and finishes.
        listOf(words, 2).getChildAt(1).performClick();
        assertEquals(View.GONE, words.findViewById(R.id.tv_warn).getVisibility());
        press(ShadowAlertDialog.getLatestAlertDialog(), "取消");
        assertFalse(words.isFinishing());
        listOf(words, 2).getChildAt(1).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), "确定");
        WordItem chosen = (WordItem) shadowOf(words).getResultIntent().getSerializableExtra("word");
        // The path comes from _data, the name is the part after the last slash, and the size comes
        // from _size.
        assertEquals("/sdcard/Books/b.txt", chosen.getPath());
        assertEquals("b.txt", chosen.getName());
        assertEquals(2048, chosen.getSize());
        assertTrue(words.isFinishing());
    }

    /** The media store, holding two text files. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Ignores the URI, projection, selection and sort, always returning the same two rows with
         * _data, _id and _size columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_id", "_size"});
            cursor.addRow(new Object[]{"/sdcard/Books/a.txt", 1, 100});
            cursor.addRow(new Object[]{"/sdcard/Books/b.txt", 2, 2048});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Reports the provider as created. The write methods below change nothing and return
            // null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
