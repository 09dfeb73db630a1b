package app.core.main.adapters;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Two-level list: each group row is followed by its child rows while the group is expanded.
 * Subclasses give the counts, the group types and the holders; positions in the RecyclerView are
 * mapped back to (group, child) here.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Child rows' view types are stored doubled plus this, so they stay odd; group types stay even. */
    private static final int TYPE_CHILD = 1;

    private final SparseBooleanArray expandedGroups = new SparseBooleanArray();

    public abstract static class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class ChildViewHolder extends RecyclerView.ViewHolder {
        public ChildViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupIndex);

    public int getGroupType(int groupIndex) {
        return 0;
    }

    public boolean isGroupExpandable(int groupIndex) {
        return true;
    }

    /** Child rows' own view type (kept odd once stored, so it never meets a group type). */
    public int getChildViewType(int groupIndex, int childIndex) {
        return 0;
    }

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, int groupIndex, int groupType);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, int groupIndex, int childIndex, int childType);

    public boolean isGroupExpanded(int groupIndex) {
        return expandedGroups.get(groupIndex, false);
    }

    public void setGroupExpanded(int groupIndex, boolean expanded) {
        if (!isGroupExpandable(groupIndex)) return;
        expandedGroups.put(groupIndex, expanded);
        notifyDataSetChanged();
    }

    public void setSectionExpanded(int groupIndex, boolean expanded) {
        setGroupExpanded(groupIndex, expanded);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    private int visibleChildren(int groupIndex) {
        return isGroupExpanded(groupIndex) ? getChildCount(groupIndex) : 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0, n = getGroupCount(); g < n; g++) {
            count += 1 + visibleChildren(g);
        }
        return count;
    }

    /** Returns {group, child}, child -1 for the group row itself. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0, n = getGroupCount(); g < n; g++) {
            int size = 1 + visibleChildren(g);
            if (position < start + size) {
                return new int[]{g, position - start - 1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getGroupType(at[0]) * 2 : getChildViewType(at[0], at[1]) * 2 + TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType % 2 == TYPE_CHILD) {
            return onCreateChildViewHolder(parent, viewType / 2);
        }
        return onCreateGroupViewHolder(parent, viewType / 2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindGroupViewHolder((GroupViewHolder) holder, at[0], getGroupType(at[0]));
        } else {
            onBindChildViewHolder((ChildViewHolder) holder, at[0], at[1], getChildViewType(at[0], at[1]));
        }
    }
}
