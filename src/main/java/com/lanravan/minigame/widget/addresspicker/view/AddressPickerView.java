/*
 * Builds a four-level region picker from a tab strip and a ViewPager whose pages are RecyclerViews
 * over a tree that Gson reads from an asset. Two lists hold the state that every adapter reads
 * live: pages holds the name list offered at each level, and chosen holds the pick made at each
 * level. A row tap calls choose, which cuts both lists back to the tapped level, appends the pick
 * and its children, and then rebuilds every page and tab. At the fourth level, choose reports the
 * four picks to the listener instead of opening a page.
 */
package com.lanravan.minigame.widget.addresspicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanravan.minigame.databinding.LibAddressPickerViewBinding;
import com.lanravan.minigame.databinding.LibFragAddressListBinding;
import com.lanravan.minigame.databinding.LibItemAddressBinding;
import com.lanravan.minigame.widget.addresspicker.model.AddressListBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择: one tab and one list page per level (province, city, district, street), read from
 * assets/address.json. Picking a name opens the next level's page; picking a street reports all
 * four choices to the listener. Picking again on an earlier page drops the later choices.
 */
public class AddressPickerView extends LinearLayout {

    private static final String TAG = "AddressPickerView";
    private static final String ASSET_FILE = "address.json";
    /**
     * Level indexes run from 0 to 3; index 3 is the last level, where choose reports the picks
     * instead of adding a page.
     */
    private static final int LEVELS = 4;

    private final LibAddressPickerViewBinding binding;
    /**
     * pages.get(i) lists the names offered at level i; chosen.get(i) is the one picked there.
     * pages always holds one more entry than chosen until the street is picked.
     */
    private final List<List<AddressListBean>> pages = new ArrayList<>();
    /**
     * choose keeps this in step with pages; when a picked name has no children, or the street is
     * picked, no page is added and both lists end the same size.
     */
    private final List<AddressListBean> chosen = new ArrayList<>();
    /**
     * One adapter serves for the view's whole life; its notifyDataSetChanged is what rebuilds
     * every page after a pick.
     */
    private final LevelPagerAdapter pagerAdapter = new LevelPagerAdapter();
    /**
     * May be null, in which case choose skips the report.
     */
    private OnAddressPickedListener mListener;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LibAddressPickerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The province page is added before the adapter is set, so the pager starts with one page
        // even when loading fails; it is then an empty page.
        pages.add(loadRegions(context));
        binding.viewPager.setAdapter(pagerAdapter);
        // Tab labels come from getPageTitle, so each tab shows its level's pick, or the prompt
        // text for the one level still open.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        mListener = listener;
    }

    /**
     * An unreadable file leaves the province page empty.
     */
    private static List<AddressListBean> loadRegions(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET_FILE), StandardCharsets.UTF_8)) {
            // Gson returns null for an empty file, which falls through to the empty list below; a
            // malformed file or a missing asset throws, is logged, and also ends in the empty
            // list.
            List<AddressListBean> regions = new Gson().fromJson(reader,
                    new TypeToken<List<AddressListBean>>() {
                    }.getType());
            if (regions != null) {
                return regions;
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + ASSET_FILE, e);
        }
        return new ArrayList<>();
    }

    private void choose(int level, AddressListBean item) {
        // Trims to the tapped level. For example, with chosen [P, C, D] and pages [L0, L1, L2,
        // L3], a tap on level 1 leaves chosen [P] and pages [L0, L1]. The new pick C2 and its
        // children then make chosen [P, C2] and pages [L0, L1, L2'], and the pager moves to page
        // 2.
        while (chosen.size() > level) {
            chosen.remove(chosen.size() - 1);
        }
        while (pages.size() > level + 1) {
            pages.remove(pages.size() - 1);
        }
        chosen.add(item);
        List<AddressListBean> children = item.getChildren();
        // The fourth level never adds a page, even when its item has children, so the pager ends
        // at four pages.
        boolean last = level == LEVELS - 1;
        if (!last && children != null && !children.isEmpty()) {
            pages.add(children);
        }
        // Runs before setCurrentItem so that the pager knows the new page count; because
        // getItemPosition returns POSITION_NONE, every page and tab title is rebuilt from the
        // trimmed lists.
        pagerAdapter.notifyDataSetChanged();
        if (last) {
            // pages has exactly four entries here, so the street list stays in front.
            binding.viewPager.setCurrentItem(level);
            if (mListener != null) {
                // chosen holds exactly four picks here, since it was cut to three entries and then
                // one was added.
                mListener.onAddressPicked(chosen.get(0), chosen.get(1), chosen.get(2), chosen.get(3));
            }
        } else {
            // When the pick has no children, no page was added, so the pager stays on the tapped
            // level and nothing is reported.
            binding.viewPager.setCurrentItem(pages.size() - 1);
        }
    }

    public interface OnAddressPickedListener {
        void onAddressPicked(AddressListBean province, AddressListBean city,
                             AddressListBean district, AddressListBean street);
    }

    /**
     * One list page per level. Pages are rebuilt whenever the choices change.
     */
    private class LevelPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions below chosen.size() show the pick's name; the one open level past them
            // shows the prompt.
            return position < chosen.size() ? chosen.get(position).getName() : "请选择";
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LibFragAddressListBinding page = LibFragAddressListBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            page.rvAddress.setLayoutManager(new LinearLayoutManager(container.getContext()));
            // Each page gets a fresh list adapter that holds only its level index; it reads pages
            // and chosen at bind time.
            page.rvAddress.setAdapter(new LevelListAdapter(position));
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Tells the pager that no page kept its place, so notifyDataSetChanged destroys and
            // re-creates every page. Without this, old lists would keep stale rows and check marks
            // after a pick.
            return POSITION_NONE;
        }
    }

    /**
     * The names of one level; the picked one shows the check mark.
     */
    private class LevelListAdapter extends RecyclerView.Adapter<LevelListAdapter.Holder> {

        private final int level;

        LevelListAdapter(int level) {
            this.level = level;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LibItemAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AddressListBean item = pages.get(level).get(position);
            holder.row.tvAddressName.setText(item.getName());
            // Compared by identity: chosen holds the same objects that pages lists, so only the
            // picked row of this level matches.
            boolean picked = level < chosen.size() && chosen.get(level) == item;
            holder.row.imgSelect.setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
            // The click captures this level and item; tapping a row on an earlier page re-enters
            // choose at that level and drops the later picks.
            holder.row.getRoot().setOnClickListener(v -> choose(level, item));
        }

        @Override
        public int getItemCount() {
            return pages.get(level).size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final LibItemAddressBinding row;

            Holder(LibItemAddressBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
