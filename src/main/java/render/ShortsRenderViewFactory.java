package render;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * TextureView render for the shorts feed that always fills the screen (centre crop), whatever
 * scale type the player asks for.
 */
public class ShortsRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setScaleType(int scaleType) {
                super.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            }
        };
    }
}
