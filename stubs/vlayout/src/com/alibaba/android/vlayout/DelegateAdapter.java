// Stand-in for vlayout (com.alibaba.android:vlayout, served only for the old support library): only
// the nested Adapter type the app's delegate adapters extend; an androidx RecyclerView adapter that
// also says which LayoutHelper lays it out.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
