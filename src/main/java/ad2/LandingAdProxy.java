/*
 * Builds a LandingPageAdImpl for the given ad unit and forwards every LandingAd call to it
 * unchanged, so callers hold only the interface.
 */
package ad2;

public class LandingAdProxy implements LandingAd {
    public final LandingAd delegate;

    public LandingAdProxy(String adsUnit) {
        // The ad unit string becomes the implementation's placement id for every query.
        delegate = new LandingPageAdImpl(adsUnit);
    }

    @Override
    public boolean isLoaded() {
        return delegate.isLoaded();
    }

    @Override
    public void setListener(LandingAdListener listener) {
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
