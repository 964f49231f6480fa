/*
 * Turns a list of header strings and a map from header to chapters into the rows of a two-level
 * expandable list. A group position indexes the headers, and a child position indexes the chapter
 * list mapped to that header. Each row puts either the header string or the chapter's display name
 * into text1 of a built-in platform layout.
 */
package com.study.sciencenotesclass10hindimedium;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.study.sciencenotesclass10hindimedium.model.Chapter;

import java.util.HashMap;
import java.util.List;

/**
 * Feeds the chapter list: each header is a group, and the chapters mapped to it are its children,
 * shown by their display names.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<String> listDataHeader;
	/**
	 * Every header needs a key here, or HashMap.get returns null and getChildrenCount and getChild
	 * throw NullPointerException for that group.
	 */
	private HashMap<String, List<Chapter>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<Chapter>> listDataChild) {
		this.context = context;
		this.listDataHeader = listDataHeader;
		// The list and map are kept as given, not copied, so the adapter sees later changes to
		// them.
		this.listDataChild = listDataChild;
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Example: group 2 reads header 2 and returns the size of its chapter list, 1 when a
		// single chapter is mapped.
		return listDataChild.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Positions double as ids, so child 0 of every group has id 0; hasStableIds returning
		// false keeps the list from relying on them.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					android.R.layout.simple_expandable_list_item_1, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(android.R.id.text1);
		text.setText((String) getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// Reuses a recycled row if the list passes one; a new row is inflated with attachToRoot
		// false, as the list attaches it itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					android.R.layout.simple_list_item_1, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(android.R.id.text1);
		text.setText(((Chapter) getChild(groupPosition, childPosition)).getFileDisplayName());
		return convertView;
	}

	// Children must be selectable, or the list never calls the activity's OnChildClickListener.
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
