/*
 * Runs the search screen: a view pager of result tabs linked to a tab strip, plus a search field
 * whose keyword the tabs read back through getKeyWords. initData attaches the pager adapter before
 * the tab strip is bound to the pager. When the keyboard's search action fires, the trimmed text
 * is stored as the keyword and the pages near the current one are told to refresh. Those pages
 * then fetch again with the new keyword.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.gl.adapter.SearchVPAdapter;
import com.app.gl.databinding.ActivitySearchBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.library.base.base.BaseActivity;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private SearchVPAdapter searchViewpagerAdapter;

    /**
     * Stays null until the first search action, so tabs that load before any search send null as
     * their keyword.
     */
    private String keyWords;

    public static void jump2SearchActivity(Context context){
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        searchViewpagerAdapter = new SearchVPAdapter(getSupportFragmentManager());
        // The adapter is set before the tab strip is bound to the pager.
        binding.searchVp.setAdapter(searchViewpagerAdapter);
        binding.sliTab.setViewPager(binding.searchVp);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes the title bar down by the status bar height so it sits below the white status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitle);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Other actions return false so the
                // field's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    keyWords = binding.etSearch.getText().toString().trim();
                    // reload the visible tab and the tabs the pager keeps alive beside it
                    int current = binding.searchVp.getCurrentItem();
                    int limit = binding.searchVp.getOffscreenPageLimit();
                    // Clamps the window to the valid page range. For example, with 4 pages,
                    // current 0 and limit 1, pages 0 to 1 refresh; with current 3, pages 2 to 3
                    // refresh.
                    int last = Math.min(searchViewpagerAdapter.getCount() - 1, current + limit);
                    for (int i = Math.max(0, current - limit); i <= last; i++) {
                        SearchFragment searchFragment = (SearchFragment) searchViewpagerAdapter.instantiateItem(binding.searchVp, i);
                        // Tabs further away pick up the new keywords when they are next created.
                        // The cast assumes every page is a SearchFragment.
                        searchFragment.onRefresh();
                    }
                    // Returning true consumes the action.
                    return true;
                }
                return false;
            }
        });
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
