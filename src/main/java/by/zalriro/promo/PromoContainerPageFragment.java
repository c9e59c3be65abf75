/*
 * Shows one promo page. newInstance packs a MainPromo's fields into the fragment arguments, and
 * onCreate copies them back into fields. onCreateView then binds the layout, loads the banner
 * image, fills in the title and description, and attaches the tap listener. Because the values
 * travel in the arguments bundle, a fragment the system recreates gets them again in onCreate
 * without another call to newInstance.
 */
package by.zalriro.promo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.DisplayParams;
import by.zalriro.model.MainPromo;

import com.squareup.picasso.Picasso;

/**
 * One page of the promo pager, showing a single MainPromo. Taps go to PromoClickListener, which
 * reads url, service and object.
 */
public class PromoContainerPageFragment extends Fragment {

    @BindView(R.id.cabinet_about_itv_title)
    TextView mTitleTextView;

    @BindView(R.id.cabinet_about_itv_description)
    TextView mDescriptionTextView;

    @BindView(R.id.promo_item_img)
    ImageView mImageView;

    /**
     * Display values, used only in onCreateView; they stay null when the fragment has no
     * arguments.
     */
    private String title;
    private String description;
    private String imageUrl;
    /**
     * Package-private so the tap listener in this package can read them; object stays 0 when there
     * are no arguments or the key is absent.
     */
    String url;
    String service;
    int object;

    /**
     * The keys written here must match the ones read in onCreate, or the fields come back null or
     * 0.
     */
    public static PromoContainerPageFragment newInstance(MainPromo promo) {
        PromoContainerPageFragment pageFragment = new PromoContainerPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", promo.getTitle());
        arguments.putString("description", promo.getDescription());
        arguments.putString("image", promo.getImage());
        arguments.putString("url", promo.getUrl());
        arguments.putString("service", promo.getService());
        arguments.putInt("object", promo.getObjectPtr());
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            description = getArguments().getString("description");
            imageUrl = getArguments().getString("image");
            url = getArguments().getString("url");
            service = getArguments().getString("service");
            object = getArguments().getInt("object");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_promo_page,
                container, false);
        ButterKnife.bind(this, view);
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            DisplayParams d = new DisplayParams(displaymetrics);
            // The image takes the screen width, and its height is that width divided by 2.5 and
            // cast to an int. For example, a 1080-pixel-wide screen gives a 1080 by 432 image,
            // center-cropped to fill it.
            Picasso.with(getActivity())
                    .load(this.imageUrl)
                    .resize(d.screenWidth, (int)(d.screenWidth/2.5))
                    .centerCrop()
                    .into(mImageView);
            mTitleTextView.setText(title);
            // The description is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            mDescriptionTextView.setText(Html.fromHtml(description));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so taps still work when an earlier step threw and left the page
        // partly filled.
        view.setOnClickListener(PromoClickListener.create(this));
        return view;
    }

}
