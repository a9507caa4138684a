package mediastore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

/**
 * Stands for Glide's media-store thumbnail fetcher with its image and video queries; build hands
 * out Glide's own fetcher for the query's kind.
 */
public final class ThumbFetcher {
    private ThumbFetcher() {
    }

    public static DataFetcher<InputStream> build(Context context, Uri uri, ThumbnailQuery query) {
        return query instanceof VideoThumbnailQuery
                ? com.bumptech.glide.load.data.mediastore.ThumbFetcher.buildVideoFetcher(context, uri)
                : com.bumptech.glide.load.data.mediastore.ThumbFetcher.buildImageFetcher(context, uri);
    }

    public abstract static class ThumbnailQuery {
        public final ContentResolver resolver;

        ThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }
    }

    public static final class ImageThumbnailQuery extends ThumbnailQuery {
        public ImageThumbnailQuery(ContentResolver resolver) {
            super(resolver);
        }
    }

    public static final class VideoThumbnailQuery extends ThumbnailQuery {
        public VideoThumbnailQuery(ContentResolver resolver) {
            super(resolver);
        }
    }
}
