/*
 * Checks rules that need no full screen flow: how MainPresenter reports a failed data reply, how
 * DataBinderMapperImpl picks a binding for a view tag and maps tags and binding ids, and the
 * results of several helpers.
 */
package com.ixrotra.reading7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.ixrotra.reading7.databinding.ActivityWordListBindingImpl;
import com.ixrotra.reading7.entitys.TextItem;
import com.ixrotra.reading7.ui.mime.main.MainPresenter;
import com.ixrotra.reading7.utils.GuessConverter;
import com.ixrotra.reading7.utils.VTBStringUtils;
import com.shuhuangge.csjykx.R;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RulesTest extends AppTestBase {

    @Test
    public void aFailedReplyShowsTheServerMessageOrTheFallback() {
        // Adds a path to the class-wide server that answers HTTP 200 with code 10001 and an empty
        // msg.
        server.createContext("/empty", exchange -> {
            byte[] body = "{\"code\":10001,\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        List<String> replies = new ArrayList<>();
        // The callback records keys. Neither failed reply may reach it, as the last assert checks.
        MainPresenter presenter = new MainPresenter((key, message) -> replies.add(key));
        presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=NOPE");
        // A failed reply that carries a msg has that message toasted as it stands.
        waitFor("server message", () -> toasted("no data for dataId NOPE"));
        presenter.requestData(System.getProperty("data.server") + "/empty");
        // With an empty msg, the fixed fallback text is toasted instead.
        waitFor("fallback", () -> toasted("数据请求失败,请重新打开app"));
        assertTrue(replies.isEmpty());
    }

    @Test
    public void bindingsAreMadeOnlyForTheTagOfTheirLayout() {
        // A binder is made only for activity_word_list, and item_word gives null. A tag naming
        // another layout throws IllegalArgumentException, while a null tag and the array form both
        // throw RuntimeException. getLayoutId maps only the exact "_0" tag and returns 0 for
        // anything else, including null. Binding id 3 maps to "titleStr" and id 4 to null.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(app()).inflate(R.layout.activity_word_list, null);
        assertTrue(mapper.getDataBinder(null, root, R.layout.activity_word_list) instanceof ActivityWordListBindingImpl);
        assertNull("not this module's layout", mapper.getDataBinder(null, root, R.layout.item_word));
        root.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_word_list));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_word_list));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{root}, R.layout.activity_word_list));
        assertEquals(R.layout.fra_main_my, mapper.getLayoutId("layout/fra_main_my_0"));
        assertEquals(0, mapper.getLayoutId("layout/fra_main_my_1"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("titleStr", mapper.convertBrIdToString(3));
        assertNull(mapper.convertBrIdToString(4));
    }

    @Test
    public void helpers() {
        // 1024 stays in bytes, 1536 / 1024 = 1.5 gives "1.5KB", and 1048576 still prints as KB,
        // "1024.0KB". 1572864 / 1048576 = 1.5 gives "1.5M", so a unit changes only above 1024 of
        // the one below.
        assertEquals("1024b", VTBStringUtils.generatorFileSizeStrValue(1024));
        assertEquals("1.5KB", VTBStringUtils.generatorFileSizeStrValue(1536));
        assertEquals("1024.0KB", VTBStringUtils.generatorFileSizeStrValue(1048576));
        assertEquals("1.5M", VTBStringUtils.generatorFileSizeStrValue(1572864));
        // A missing asset yields an empty string rather than an exception.
        assertEquals("", VTBStringUtils.getJson("missing.json", app()));

        GuessConverter converter = new GuessConverter();
        // The round trip must keep an embedded quote and an empty string.
        List<String> options = Arrays.asList("甲", "乙\"", "");
        assertEquals(options, converter.stringToObject(converter.objectToString(options)));

        // After two moveLeft calls getFx reads 95, 5 below the 100 passed in, which is twice the
        // 2.5 passed as the fourth argument.
        TextItem item = new TextItem("弹幕", 100, 0, 2.5f, 0, 0);
        item.moveLeft();
        item.moveLeft();
        assertEquals(95, item.getFx(), 0.001);
    }
}
