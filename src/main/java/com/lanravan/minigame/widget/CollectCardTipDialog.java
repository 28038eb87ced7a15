package com.lanravan.minigame.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanravan.minigame.databinding.DialogCollectionTipBinding;
import com.lanravan.minigame.entity.CollectCardBean;
import com.lanravan.minigame.utils.AppUtils;
import com.lanravan.minigame.view.adapter.CollectTipsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 集卡说明: the ways to get cards, two tiles per row, closed by "知道了".
 */
public class CollectCardTipDialog extends AppCompatDialog {

    /**
     * A null list shows no tiles.
     */
    public CollectCardTipDialog(@NonNull Context context, List<CollectCardBean.Quick_card> tips) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCollectionTipBinding binding = DialogCollectionTipBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The adapter halves both sizes for each tile, so tiles are 80 dp high.
        CollectTipsAdapter adapter = new CollectTipsAdapter(width, AppUtils.dp2px(160));
        binding.rvCollectTips.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvCollectTips.setAdapter(adapter);
        adapter.setNewData(tips != null ? tips : new ArrayList<>());

        binding.gotIt.setOnClickListener(v -> dismiss());
    }
}
