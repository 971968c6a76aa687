/*
 * Builds a PopupBannerAdImpl for the given ad unit and forwards every PopupAd call to it
 * unchanged, so callers hold only the interface.
 */
package ad2;

public class PopupAdProxy implements PopupAd {
    public final PopupAd delegate;

    public PopupAdProxy(String adsUnit) {
        // The ad unit string becomes the implementation's placement id and its listener identity.
        delegate = new PopupBannerAdImpl(adsUnit);
    }

    @Override
    public boolean isLoaded() {
        return delegate.isLoaded();
    }

    @Override
    public void setListener(PopupAdListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void loadAd() {
        delegate.loadAd();
    }

    @Override
    public void show() {
        delegate.show();
    }
}
