/*
 * Drives GuessActivity against the questions stored through GuessDao. open starts the quiz from a
 * host activity with a title and waits until a question is shown. option picks a right or wrong
 * answer view by its tag. later moves the main-looper clock on so that delayed unlocking and
 * advancing run. The tests cover how questions are stored by type, answer counting and locking,
 * moving between questions, and where a reopened quiz starts.
 */
package com.ixrotra.reading7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.reading7.dao.GuessDao;
import com.ixrotra.reading7.entitys.GuessEntity;
import com.ixrotra.reading7.ui.mime.guess.GuessActivity;
import com.shuhuangge.csjykx.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class GuessTest extends AppTestBase {

    private Activity quiz;

    private void open(String title) {
        GuessActivity.start(host(), title);
        quiz = next();
        // Non-empty question text marks that the questions are loaded and bound.
        waitFor("a question", () -> textOf(quiz, R.id.tv_guess_question).length() > 0);
    }

    /**
     * Scans the first four children of ll_content and returns the first one whose tag contains the
     * answer when right is true, or lacks it when right is false. It throws if no child matches.
     */
    private TextView option(GuessEntity question, boolean right) {
        LinearLayout options = quiz.findViewById(R.id.ll_content);
        for (int i = 0; i < 4; i++) {
            TextView option = (TextView) options.getChildAt(i);
            if (option.getTag().toString().contains(question.getAnswer()) == right) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    private static void later(long millis) {
        // idleFor runs postDelayed tasks that fall inside the span, which plain idle() leaves
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void questionsAreStoredByKindFromTheirType() {
        open("言情类题目");
        GuessDao dao = db().getGuessDao();
        // The store holds 15 questions, 5 each under types 0, 1 and 2. Type 0 holds questions
        // whose type text contains "武侠", 2 those containing "小说", and 1 those with a null type.
        assertEquals(15, dao.getCount());
        List<GuessEntity> wuxia = dao.getListByType(0);
        List<GuessEntity> none = dao.getListByType(1);
        List<GuessEntity> novel = dao.getListByType(2);
        assertEquals(5, wuxia.size());
        assertEquals(5, none.size());
        assertEquals(5, novel.size());
        assertTrue(wuxia.get(0).getType().contains("武侠"));
        assertNull(none.get(0).getType());
        assertTrue(novel.get(0).getType().contains("小说"));
        assertEquals(4, novel.get(0).getOptions().size());
        // The screen opened with this title shows the first question of type 2.
        assertEquals("言情类题目", textOf(quiz, R.id.tv_title));
        assertEquals(novel.get(0).getQuestion(), textOf(quiz, R.id.tv_guess_question));
    }

    @Test
    public void answersAreCountedAndOnlyARightOneMovesOn() {
        open("武侠类题目");
        List<GuessEntity> questions = db().getGuessDao().getListByType(0);
        // On the first question, asking for the previous one is refused with a toast.
        quiz.findViewById(R.id.tv_guess_last).performClick();
        assertTrue(toasted("不能再往前啦"));

        TextView wrong = option(questions.get(0), false);
        wrong.performClick();
        assertTrue(toasted("回答错误"));
        // A wrong pick raises the wrong count to 1 and disables the options. Next is refused
        // until, 2000 ms later, the options are enabled again.
        assertEquals("1", textOf(quiz, R.id.cuo_num));
        assertFalse("options locked", option(questions.get(0), true).isEnabled());
        quiz.findViewById(R.id.tv_guess_next).performClick();
        assertTrue(toasted("请先解锁当前关卡"));
        later(2000);
        assertTrue("options unlocked", option(questions.get(0), true).isEnabled());

        // A right pick raises the right count, stores the question as unlocked and, after 1800 ms,
        // shows the second question.
        option(questions.get(0), true).performClick();
        assertTrue(toasted("回答正确"));
        assertEquals("1", textOf(quiz, R.id.dui_num));
        // Polled, because the stored unlock flag may lag behind the click.
        waitFor("unlocked", () -> db().getGuessDao().countUnlockedByType(0) == 1);
        later(1800);
        waitFor("next question", () -> textOf(quiz, R.id.tv_guess_question).equals(questions.get(1).getQuestion()));
        quiz.findViewById(R.id.tv_guess_last).performClick();
        waitFor("previous question", () -> textOf(quiz, R.id.tv_guess_question).equals(questions.get(0).getQuestion()));

        // a new quiz of the kind starts after its unlocked questions, from the stored ones
        open("武侠类题目");
        // The reopened quiz starts on the second question, the first one after the unlocked one.
        // The count stays at 15, so reopening stores no questions again.
        assertEquals(questions.get(1).getQuestion(), textOf(quiz, R.id.tv_guess_question));
        assertEquals(15, db().getGuessDao().getCount());
    }

    @Test
    public void aKindWithEveryQuestionUnlockedOpensAtItsLast() {
        open("武侠类题目");
        GuessDao dao = db().getGuessDao();
        List<GuessEntity> questions = dao.getListByType(0);
        for (GuessEntity question : questions) {
            question.setUnlock(true);
            dao.update(question);
        }
        // Started directly rather than through open(), which would accept any question, while here
        // the wait is for the last one.
        GuessActivity.start(host(), "武侠类题目");
        quiz = next();
        waitFor("the last question", () -> textOf(quiz, R.id.tv_guess_question).equals(questions.get(4).getQuestion()));
        // Assumes the most recent dialog is the loading dialog, which must be closed once the
        // question is shown.
        assertFalse("loading dialog hidden", ShadowDialog.getLatestDialog().isShowing());
        quiz.findViewById(R.id.tv_guess_next).performClick();
        // toasted idles the looper on each poll, so the toast can appear on a later pass.
        waitFor("all unlocked", () -> toasted("已解锁所有关卡"));
        quiz.findViewById(R.id.tv_guess_last).performClick();
        waitFor("the one before", () -> textOf(quiz, R.id.tv_guess_question).equals(questions.get(3).getQuestion()));
    }
}
