/*
 * Robolectric tests that drive the real MainActivity after a login with a mobile of the test's
 * own. openActiveTab selects the bottom navigation item with id 1, keeps the ActiveFragment's
 * RecyclerView in the list field, and waits for the card data and the adapter. row then finds a
 * view by id name or text, scrolling that list position by position. Gold and card counts are read
 * from what AppUtils caches, and Device.withProperty sets fn.reward to change how the reward ad
 * ends for the steps inside it. One test instead binds the card row alone in a bare activity.
 */
package com.lanravan.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.entity.SecondList;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.utils.CommonDialog;
import com.lanravan.minigame.view.activity.MainActivity;
import com.lanravan.minigame.view.adapter.TaskVerAdapter;
import com.lanravan.minigame.view.adapter.entity.ActiveAdapter;
import com.lanravan.minigame.view.adapter.entity.RvBeanEntity;
import com.lanravan.minigame.view.fragment.mine.ActiveFragment;
import com.lanravan.minigame.view.fragment.mine.VoiceRecordFragment;
import com.lanravan.minigame.widget.ChouKaDialog;
import com.lanravan.minigame.widget.RedLuckDialog;
import com.lanravan.minigame.widget.SellCardDialog;
import com.lanravan.minigame.widget.SignInSuccessDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The activity tab: tasks with their status, the sign-in reward, and drawing, selling and exchanging cards. */
@RunWith(RobolectricTestRunner.class)
public class ActiveTest {

    @Rule
    public final Device device = new Device();
    /**
     * Set by openActiveTab and null before it; row and the scroll steps read it.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        Device.startBackend();
    }

    private void openActiveTab(String mobile) {
        LoginTest.logIn(device, mobile);
        MainActivity main = (MainActivity) device.foreground();
        // Selects the menu item whose id is 1; the loop below then expects an ActiveFragment among
        // the fragments.
        main.getBinding().includeMain.bottomNavigation.setSelectedItemId(1);
        device.waitFor(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActiveFragment) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The wait's result is not checked here; row waits again until the list has items.
        device.waitUntil(5000, () -> AppUtils.getCardBean() != null && list.getAdapter() != null);
    }

    /** The view with this id name or text in the activity tab's rows, scrolling the rows as needed. */
    private View row(String idOrText) {
        device.waitUntil(5000, () -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position makes the RecyclerView lay that row out, because only
            // shown views are searched. For example, a view in the row at position 7 is found only
            // once position 7 has been scrolled into sight.
            list.scrollToPosition(i);
            device.waitFor(100);
            View view = Device.find(list, idOrText);
            if (view != null) {
                return view;
            }
        }
        // Null once every position has been tried without a match.
        return null;
    }

    private String gold() {
        // Gold is a string in the cached member info, so the tests compare it with strings such as
        // "150".
        return AppUtils.getMemberInfo().getData().getGold();
    }

    private String dialogText(String id) {
        // Needs an open dialog, and looks the id up in the dialog's own view tree, not the
        // activity's.
        return ((TextView) Device.find(device.dialog().getWindow().getDecorView(), id)).getText().toString();
    }

    @Test
    public void signInPaysGoldOnlyForAWatchedAdAndShowsTheTaskDone() {
        openActiveTab("13900000101");
        assertNotNull(row("(0/1)"));

        // With fn.reward set to error, the tap opens no dialog.
        Device.withProperty("fn.reward", "error", () -> {
            row("去签到").performClick();
            device.waitFor(500);
        });
        assertNull(device.dialog());

        // With skip, no success dialog shows and gold stays at its starting 100.
        Device.withProperty("fn.reward", "skip", () -> {
            row("去签到").performClick();
            device.waitFor(1000);
        });
        assertFalse(device.dialog() instanceof SignInSuccessDialog);
        assertEquals("100", gold());

        // With no property set, the ad counts as watched: the dialog shows the 50-gold reward,
        // gold goes from 100 to 150 once the dialog is closed, and the task shows as done with
        // progress (1/1).
        row("去签到").performClick();
        assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof SignInSuccessDialog));
        assertEquals("今日签到获得50金币", dialogText("sign_in_gold_tv"));
        device.click("i_got_it");
        assertTrue(device.waitUntil(5000, () -> "150".equals(gold())));
        assertTrue(device.waitUntil(5000, () -> row("已完成") != null));
        assertNotNull(row("(1/1)"));

        View done = row("已完成");
        View parent = done;
        // Walks up from the done label to the nearest RecyclerView, which is the task list that
        // holds it.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        RecyclerView tasks = (RecyclerView) parent;
        TaskVerAdapter adapter = (TaskVerAdapter) tasks.getAdapter();
        // The label's parent is the row's item view, and its adapter position says which task is
        // the done one.
        int at = tasks.getChildAdapterPosition((View) done.getParent());
        // Takes another task from the same list: index 1 when the done task is first, else index
        // 0. It is put in the done task's place and the same holder is rebound with it.
        SecondList.Second.Three_list other = adapter.getData().get(at == 0 ? 1 : 0);
        adapter.getData().set(at, other);
        adapter.onBindViewHolder((BaseViewHolder) tasks.findViewHolderForAdapterPosition(at), at);
        device.waitQuiet();
        // The reused row must show the other task's action text in white, so the done look does
        // not carry over to a rebound row.
        assertEquals(other.getAction(), ((TextView) done).getText().toString());
        assertEquals(Color.WHITE, ((TextView) done).getCurrentTextColor());
    }

    @Test
    public void theCardRowBindsAFewCardsAndOpensOneExchangeDialogForEight() {
        AppCompatActivity main = device.launch(AppCompatActivity.class);
        // Gson reads this lenient JSON, with unquoted names and single quotes, into a card bean
        // whose card_number is 8.
        CollectCardBean eight = new Gson().fromJson("{card_number:'8',amount:'0',card:'0',red_bag:'3',expend_gold:'50',is_clip:'1',"
                + "draw_data:{diamond:'100',number:'2'},data:[{sum:'1',ids:['c1'],clip_img:''}]}", CollectCardBean.class);
        // The entity carries view type 4 together with the bean.
        ActiveAdapter adapter = new ActiveAdapter(new ArrayList<>(List.of(new RvBeanEntity(4, eight))));
        RecyclerView cards = new RecyclerView(main);
        cards.setLayoutManager(new LinearLayoutManager(main));
        cards.setAdapter(adapter);
        main.setContentView(cards);
        device.settle();
        // Binds the row a second time, so the check below counts RedLuckDialogs after two binds.
        adapter.notifyDataSetChanged();
        device.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RedLuckDialog && d.isShowing()).count());
    }

    @Test
    public void aMenuAnswerEmptiesTheRowsInSightUntilTheCardsCome() {
        openActiveTab("13900000119");
        assertNotNull(row("去签到"));
        list.scrollToPosition(0);
        device.settle();
        ActiveFragment active = (ActiveFragment) device.page();
        // Calls onCommonData directly with code 99 and the cached menu. The scroll by one list
        // height then brings other rows into sight, and the sign-in row must come back within five
        // seconds.
        active.onCommonData(99, AppUtils.getSecondActiveMenu());
        list.scrollBy(0, list.getHeight());
        assertTrue(device.waitUntil(5000, () -> row("去签到") != null));
    }

    @Test
    public void aTaskRowOpensThePageOfItsCode() {
        openActiveTab("13900000102");
        // The task row's button must open VoiceRecordFragment as the top page.
        row("去领取").performClick();
        device.waitFor(500);
        assertTrue(device.page() instanceof VoiceRecordFragment);
    }

    @Test
    public void theMiniGameTaskShowsTheMiniGameTab() {
        openActiveTab("13900000118");
        // After the tap, the selected bottom navigation item's title must be the mini-game tab's.
        row("去玩").performClick();
        device.settle();
        MainActivity main = (MainActivity) device.foreground();
        assertEquals("小游戏", main.getBinding().includeMain.bottomNavigation.getMenu()
                .findItem(main.getBinding().includeMain.bottomNavigation.getSelectedItemId()).getTitle().toString());
    }

    @Test
    public void cardsAreDrawnForGoldThenSoldAndExchanged() {
        openActiveTab("13900000103");
        // Two draws, each accepted in the ChouKaDialog, spend all the gold, which ends at 0.
        for (int i = 0; i < 2; i++) {
            row("chouka_count").performClick();
            assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof ChouKaDialog));
            device.click("take_it");
        }
        assertTrue(device.waitUntil(5000, () -> "0".equals(gold())));
        // A third draw with no gold left opens a CommonDialog with a task message instead of
        // drawing.
        row("chouka_count").performClick();
        assertTrue(device.waitUntil(5000, () -> device.dialog() instanceof CommonDialog));
        assertEquals("完成任务领取金币", dialogText("msg_dialog"));
        device.click("取消");

        // Waits for the cached card bean to report an amount of 2; the wait's result is not
        // checked.
        device.waitUntil(5000, () -> "2".equals(AppUtils.getCardBean().getAmount()));
        List<CollectCardBean.CollectCard> cards = AppUtils.getCardBean().getData();
        int owned = 0;
        int missing = 0;
        // Keeps the last card index with no ids as missing and the last index with ids as owned;
        // both stay 0 when no card matches.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getIds().isEmpty()) {
                missing = i;
            } else {
                owned = i;
            }
        }
        // rv_view is the tile list inside the card row; each tile's holder is looked up by the
        // indexes found above.
        RecyclerView tiles = (RecyclerView) row("rv_view");
        tiles.findViewHolderForAdapterPosition(missing).itemView.performClick();
        // Selling a card that is not owned shows a toast and leaves the dialog open, which the
        // close button then shuts.
        assertTrue(device.dialog() instanceof SellCardDialog);
        device.click("sell_it");
        assertEquals("您还没有这张卡片", Device.toast());
        device.click("close");

        tiles.findViewHolderForAdapterPosition(owned).itemView.performClick();
        device.click("sell_it");
        // Selling an owned card succeeds, and gold goes from 0 to 10.
        assertTrue(device.waitUntil(5000, () -> "兑换成功".equals(Device.toast())));
        assertTrue(device.waitUntil(5000, () -> "10".equals(gold())));

        // The exchange button opens a RedLuckDialog, and opening it brings the card amount from 2
        // to 0.
        row("exchange_coin").performClick();
        assertTrue(device.dialog() instanceof RedLuckDialog);
        device.click("open_luck");
        assertTrue(device.waitUntil(5000, () -> "0".equals(AppUtils.getCardBean().getAmount())));
        assertEquals("兑换成功", Device.toast());
    }
}
