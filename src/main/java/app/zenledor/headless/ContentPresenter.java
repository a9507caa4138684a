/*
 * Presenter contract for loading content into an item list view.
 */
package app.zenledor.headless;

import base.BasePresenter;

public interface ContentPresenter extends BasePresenter<ItemListView> {
    void loadContent();
}
