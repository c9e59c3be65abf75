/*
 * Builds a pager page from an AboutItem by copying its title and description into the fragment's
 * arguments bundle, not into fields. When its view is created, it inflates the page layout, binds
 * the two text views with ButterKnife and fills them from those arguments. Because the values live
 * in the arguments, they come back when the system recreates the fragment.
 */
package by.zalriro.cabinet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.AboutItem;

/**
 * One page of the cabinet's about pager, showing a single AboutItem.
 */
public class CabinetAboutPlatformPageFragment extends Fragment {

    @BindView(R.id.cabinet_about_itv_title)
    TextView mTitleTextView;

    @BindView(R.id.cabinet_about_itv_description)
    TextView mDescriptionTextView;

    public static CabinetAboutPlatformPageFragment newInstance(AboutItem item) {
        CabinetAboutPlatformPageFragment pageFragment = new CabinetAboutPlatformPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", item.getTitle());
        arguments.putString("description", item.getDescription());
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_platform_page, container, false);
        // Binding has to come before the setText calls, or the two view fields would still be
        // null.
        ButterKnife.bind(this, view);
        mTitleTextView.setText(getArguments().getString("title"));
        // The description is rendered as HTML markup, not plain text.
        mDescriptionTextView.setText(Html.fromHtml(getArguments().getString("description")));
        return view;
    }

}
