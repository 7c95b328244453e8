/*
 * Displays one user manual article: its name as both title and heading, its description, and then
 * a generated text view and image view per step. The article comes through setArticle from the
 * manual list. After system recreation, it is instead rebuilt in onCreate from the four bundle
 * keys that onSaveInstanceState writes, so those key names must match in both methods.
 * onCreateView inflates the binding and then fills it from the article.
 */
package com.dorvirix.games.onebooster.fragments.mine.manual;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentManualArticleBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.user_manual.UserManualArticle;

public class ArticleManualFragment extends BaseFragment {

    FragmentManualArticleBinding layout;
    private UserManualArticle article;

    /**
     * Must be called before the view is created, since showArticle reads the article without a
     * null check. The article is kept in the saved state, so a recreated fragment shows it again.
     */
    public void setArticle(UserManualArticle article) {
        this.article = article;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An article set by the caller wins over saved state. The bundle is only read when the
        // fragment was recreated without one, and on a first creation the bundle is null, so
        // nothing is rebuilt.
        if (article == null && savedInstanceState != null)
            article = new UserManualArticle(savedInstanceState.getString("name"), savedInstanceState.getString("description"),
                    savedInstanceState.getStringArrayList("texts"), savedInstanceState.getIntegerArrayList("images"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Texts and images are saved as two parallel lists, and both must be written so the
        // rebuilt article keeps its index pairing.
        outState.putString("name", article.getName());
        outState.putString("description", article.getDescription());
        outState.putStringArrayList("texts", article.getTexts());
        outState.putIntegerArrayList("images", article.getImages());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_article, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        layout.back.setOnClickListener(view -> hide());
        showArticle(article);
    }


    private void showArticle(UserManualArticle article) {
        layout.title.setText(article.getName());
        layout.name.setText(article.getName());
        layout.description.setText(article.getDescription());

        // The loop runs once per text and reads the image at the same index, so an article needs
        // at least as many images as texts. An article with 4 texts and 4 images adds 8 views,
        // alternating text and image.
        for (int i = 0; i < article.getTexts().size(); i++) {
            TextView textView = new TextView(requireContext());
            ImageView imageView = new ImageView(requireContext());

            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The image height is 200 dp converted to pixels. At a density of 3.0 that is 600 px,
            // and the int cast drops any fraction.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));

            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "roboto_regular.ttf"), Typeface.NORMAL);
            // The first argument adds 1.3 px of extra spacing and the second multiplies the normal
            // line height by 1.3.
            textView.setLineSpacing(1.3f, 1.3f);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            textView.setText(article.getTexts().get(i));
            imageView.setImageResource(article.getImages().get(i));

            // These padding values are raw pixels, not dp, so the gaps look smaller on denser
            // screens.
            textView.setPadding(0, 20, 0, 0);
            imageView.setPadding(0, 30, 0, 0);

            // Views are appended to listLayout, which comes from a fresh inflation each time the
            // view is created, so steps are not duplicated when the fragment returns from the back
            // stack.
            layout.listLayout.addView(textView);
            layout.listLayout.addView(imageView);
        }
    }
}
