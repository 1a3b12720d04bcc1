// Stand-in for ByRecyclerView (me.jingbin.library): a RecyclerView that shows its state view (the
// empty page) in place of the items while the state view is enabled, and asks its OnLoadMoreListener
// for the next page when the list is scrolled to its last item, until loadMoreEnd(). It has no
// pull-to-refresh and no footer of its own.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {
    private Adapter<?> mAdapter;
    private StateAdapter mStateAdapter;
    private boolean mStateViewEnabled;
    private boolean mLoadMoreEnabled;
    private boolean mLoading;
    private boolean mLoadMoreEnded;
    private OnLoadMoreListener mOnLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public ByRecyclerView(Context context) {
        this(context, null);
    }

    public ByRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ByRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mAdapter = adapter;
        showAdapter();
    }

    public void setStateView(View stateView) {
        mStateAdapter = new StateAdapter(stateView);
        showAdapter();
    }

    public void setStateViewEnabled(boolean enabled) {
        mStateViewEnabled = enabled;
        showAdapter();
    }

    private void showAdapter() {
        Adapter<?> shown = mStateViewEnabled && mStateAdapter != null ? mStateAdapter : mAdapter;
        if (super.getAdapter() != shown) super.setAdapter(shown);
    }

    public void setRefreshEnabled(boolean enabled) {
        // The pages that use this list refresh through their own layout; there is no header here.
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** The page has loaded; more may follow. */
    public void loadMoreComplete() {
        mLoading = false;
        mLoadMoreEnded = false;
    }

    /** The last page has loaded. */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnded = true;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || !mLoadMoreEnabled || mLoading || mLoadMoreEnded || mOnLoadMoreListener == null
                || mAdapter == null || super.getAdapter() != mAdapter || getChildCount() == 0) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last == mAdapter.getItemCount() - 1) {
            mLoading = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }

    private static final class StateAdapter extends Adapter<ViewHolder> {
        private final View mView;

        StateAdapter(View view) {
            mView = view;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
            mView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(mView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
