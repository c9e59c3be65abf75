/*
 * Fragment showing a retry button when there is no connection: onCreateView inflates the layout
 * and binds the button, then onActivityCreated attaches a listener that routes clicks to
 * onClickRetry. That order matters, since the button field is only filled by the bind in
 * onCreateView.
 */
package by.zalriro;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import by.zalriro.util.NetworkUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

public class NoInternetFragment extends Fragment {

    private static final String TAG = NoInternetFragment.class.getSimpleName();

    @BindView(R.id.repeat_no_internet_btn) Button mNoInternetBtn;

    // Once the connection is back, drops this fragment and reloads the activity.
    static void onClickRetry(NoInternetFragment fragment, View view) {
        // Presses while still offline do nothing, so the user can keep retrying.
        if (NetworkUtils.isOnline(fragment.getActivity())) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
            fragment.getActivity().recreate();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)  {
        super.onActivityCreated(savedInstanceState);
        mNoInternetBtn.setOnClickListener(NoInternetRetryClickListener.create(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_no_internet, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
