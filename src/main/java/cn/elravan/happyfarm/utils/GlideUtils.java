/*
 * Wraps Glide requests that put remote images, video frames and drawable resources into
 * ImageViews. Most loaders build their own RequestOptions for placeholder, error image, cache
 * policy, size and transformation. Every request goes through the application context, so it
 * follows the application's lifecycle rather than an Activity's. URL loaders turn a relative path
 * into a full URL by prepending a fixed base address; some do this only when the string lacks
 * "http", others always. getGrayBitmap fetches on a worker thread and draws a desaturated copy on
 * the UI thread. The cache helpers clear Glide's memory and disk caches on the threads Glide
 * requires, guard a one-time clear with an MMKV flag, and measure and format the size of Glide's
 * disk cache folder.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

  private static final String TAG = "GlideUtils";

  /**
   * Avatar loader: the default avatar is both placeholder and error image. DATA stores only the
   * downloaded bytes on disk, so a view of another size decodes again from the stored original
   * instead of refetching.
   */
  public static void loadAvatarImageUrl(String imagePath, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .error(R.drawable.ic_avatar_default)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.ic_avatar_default);
    // contains() looks anywhere in the string, so both http and https URLs pass unchanged. A null
    // path skips the prefix and reaches Glide as a null model, which fails the load and shows the
    // error drawable because no fallback is set.
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * Same flow as loadAvatarImageUrl, with the course default image as placeholder and error image.
   */
  public static void loadDynamicImageUrl(String imagePath, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .error(R.drawable.ic_course_default)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.ic_course_default);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * The caller supplies the resource used for both placeholder and error.
   */
  public static void loadAvatarImageUrl(String imagePath, ImageView iv, int imageResId) {
    RequestOptions requestOptions = new RequestOptions()
        .error(imageResId)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(imageResId);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * Warms the disk cache without a view: preload() fetches the image and stores its original bytes
   * (DATA), so later loads of the same URL can decode from disk instead of the network. The path
   * is always prefixed, so it must be relative.
   */
  public static void preloadImages(String imagePath) {
    final RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.DATA);
    Glide.with(APP.getAppContext())
        .load("http://oss.example/" + imagePath)
        .apply(options)
        .listener(new RequestListener<Drawable>() {

          // Both callbacks only log and return false, so Glide still runs its normal failure and
          // success handling.
          @Override
          public boolean onLoadFailed(GlideException e, Object model,
              Target<Drawable> target, boolean isFirstResource) {
            Log.d(TAG, "===onLoadFailed: ");
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model,
              Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Log.d(TAG, "===onResourceReady: ");
            return false;
          }
        }).preload();
  }

  /**
   * skipMemoryCache(true) plus NONE bypasses both caches, so every call goes to the network.
   */
  public static void loadImageUrlNoCache(String imagePath, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .error(R.drawable.ic_placeholder_icon)
        .placeholder(R.drawable.ic_placeholder_icon)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * Skips the memory cache but lets AUTOMATIC keep a disk copy, so a repeated load decodes again
   * from disk rather than reusing an in-memory bitmap.
   */
  public static void loadImageUrl(String imagePath, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .error(R.drawable.ic_avatar_default)
        .placeholder(R.drawable.ic_avatar_default)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * Options match the two-argument loadImageUrl; only the placeholder/error resource comes from
   * the caller.
   */
  public static void loadImageUrl(String imagePath, ImageView iv, int imageResId) {
    RequestOptions requestOptions = new RequestOptions()
        .error(imageResId)
        .placeholder(imageResId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * Builds exactly the same options and URL handling as the three-argument loadImageUrl.
   */
  public static void loadImageUrlNoCa(String imagePath, ImageView iv, int imageResId) {
    RequestOptions requestOptions = new RequestOptions()
        .error(imageResId)
        .placeholder(imageResId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * Unlike the two-argument overload, the path is prefixed without the http check, so it must be
   * relative.
   */
  public static void loadImageUrlNoCache(String imagePath, ImageView iv, int imageResId) {
    RequestOptions requestOptions = new RequestOptions()
        .error(imageResId)
        .placeholder(imageResId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(APP.getAppContext())
        .load("http://oss.example/" + imagePath)
        .apply(requestOptions)
        .into(iv);
  }

  /**
   * The bitmap goes to a target bound to the view, but override(SIZE_ORIGINAL) keeps it from being
   * sized from the ImageView, and the full-resolution bitmap is set by hand on success. imagePath
   * must be relative.
   */
  public static void loadBigImageUrl(String imagePath, final ImageView imageView, int imageResId) {
    // PREFER_RGB_565 asks for 2 bytes per pixel instead of ARGB_8888's 4, which drops
    // transparency. For an original-size 4000×3000 image that is 24 MB instead of 48 MB.
    RequestOptions requestOptions = new RequestOptions()
        .error(imageResId)
        .placeholder(imageResId)
        .skipMemoryCache(true)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) //原始大小（分辩率）
        .format(DecodeFormat.PREFER_RGB_565) //透明度通道
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    // Because the custom target is still a ViewTarget, Glide records the request on the view and
    // cancels an earlier request on the same ImageView.
    Glide.with(APP.getAppContext())
        .asBitmap()
        .load("http://oss.example/" + imagePath)
        .apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
      @Override
      public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
      }
    });
  }

  /**
   * override(640, SIZE_ORIGINAL) sets a bound 640 px wide at the source height. Glide decodes and
   * downsamples against that bound rather than the view's measured size.
   */
  public static void loadBigImageUrlThumb(String imagePath, ImageView iv, int imageResId) {
    RequestOptions requestOptions = new RequestOptions()
        .error(imageResId)
        .placeholder(imageResId)
        .override(640, Target.SIZE_ORIGINAL) //原始大小（分辩率）
        .format(DecodeFormat.PREFER_RGB_565) //透明度通道
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    if (imagePath != null && !imagePath.contains("http")) {
      imagePath = "http://oss.example/" + imagePath;
    }
    Glide.with(APP.getAppContext()).load(imagePath).apply(requestOptions).into(iv);
  }

  /**
   * The URL ends with the current_children_id value from MMKV (0 when unset). With both caches
   * off, a changed image at that URL shows on the next load.
   */
  public static void loadChildrenAvatarNoCache(ImageView imageView) {
    String url =
        "https://game-oss.example/kinder_garden/avatar/children_avatar"
            + MMKVUtils.getInt("current_children_id", 0) + ".png";
    RequestOptions requestOptions = new RequestOptions()
        .error(R.drawable.ic_avatar_default)
        .placeholder(R.drawable.ic_avatar_default)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(APP.getAppContext()).load(url).apply(requestOptions)
        .into(imageView);
  }


  /**
   * ALL keeps both the original download and the decoded, resized result on disk.
   */
  public static void loadBigLongImageUrl(String imagePath, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) //原始大小（分辩率）
        .format(DecodeFormat.PREFER_RGB_565); //做的透明度通道
    // The options apply to this request only, so other loads through
    // Glide.with(APP.getAppContext()) keep their own settings. imagePath must be relative.
    Glide.with(APP.getAppContext())
        .load("http://oss.example/" + imagePath)
        .apply(requestOptions).into(iv);
  }

  /**
   * BlurTransformation(10, 35) blurs with radius 10 after scaling the image down by a factor of
   * 35; the result is then darkened when it is shown. The path is always prefixed, so it must be
   * relative.
   */
  public static void loadBlurBitmap(String imagePath, final ImageView imageView) {
    new RequestOptions();
    RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(10, 35)); //先使用高斯模糊处理，再设置透明度
    Glide.with(APP.getAppContext())
        .load("http://oss.example/" + imagePath)
        .apply(options).into(new ViewTarget<ImageView, Drawable>(imageView) {
      @Override
      public void onResourceReady(Drawable resource,
          Transition<? super Drawable> transition) {
        // getCurrent() yields the drawable actually drawn. MULTIPLY with 0xff888888 scales each
        // colour channel by 0x88/0xff, about 0.53, so a white pixel (255) becomes 136.
        Drawable current = resource.getCurrent();
        //使用 ColorFilter
        current.setColorFilter(0xff888888, PorterDuff.Mode.MULTIPLY);
        imageView.setImageDrawable(current);
      }
    });
  }

  /**
   * RoundedCorners(30) takes pixels, not dp, so the same radius looks smaller on denser screens.
   * The path is always prefixed.
   */
  public static void loadCornerImageUrl(String imagePath, ImageView iv) {
    RequestOptions requestOptions = new RequestOptions()
        .error(R.drawable.ic_placeholder_icon)
        .placeholder(R.drawable.ic_placeholder_icon)
        .transform(new RoundedCorners(30));
    Glide.with(APP.getAppContext())
        .load("http://oss.example/" + imagePath)
        .apply(requestOptions)
        .into(iv);
  }

  /**
   * frameOf selects the frame at frameTimeMicros, e.g. 2,000,000 for the two-second mark.
   * OPTION_CLOSEST takes the frame nearest that time rather than the nearest sync frame.
   */
  public static void loadVideoScreenShot(String uri, ImageView imageView, long frameTimeMicros,
      int placeHolderResId) {
    RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
    requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
    // This transformation returns each frame unchanged and adds nothing to the cache key. Because
    // a transformation is set, Glide skips the scale-type transformation it would otherwise add
    // for the ImageView.
    requestOptions.transform(new BitmapTransformation() {
      @Override
      protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
          int outHeight) {
        return toTransform;
      }

      @Override
      public void updateDiskCacheKey(MessageDigest messageDigest) {
      }
    });

    if (uri != null && !uri.contains("http")) {
      uri = "http://oss.example/" + uri;
    }
    Glide.with(APP.getAppContext())
        .load(uri)
        .apply(requestOptions)
        .into(imageView);
  }

  /**
   * The URL is used as given, with both caches off. The listener's return value decides whether
   * Glide still sets the result or error image on the view.
   */
  public static void loadImageUrlWithListener(String url, ImageView imageView,
      RequestListener<Drawable> listener) {
    RequestOptions options = new RequestOptions().skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(APP.getAppContext())
        .load(url)
        .apply(options)
        .listener(listener)
        .into(imageView);
  }

  /**
   * The radius is 8 dp, converted to pixels by DensityUtil.dip2px with the given context. The
   * flags follow showCornerImage's order (top-left, top-right, bottom-left, bottom-right), so the
   * two bottom ones are set.
   */
  public static void loadCornerImageUrlWithListener(Context context, String url,
      ImageView imageView, RequestListener<Drawable> listener) {
    CornerTransform transformation = new CornerTransform(APP.getAppContext(),
        DensityUtil.dip2px(context, 8));
    transformation.setExceptCorner(false, false, true, true);
    RequestOptions options = new RequestOptions().skipMemoryCache(true)
        .transform(transformation)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(APP.getAppContext())
        .load(url)
        .apply(options)
        .listener(listener)
        .into(imageView);
  }

  /**
   * Loads as a Bitmap with both caches on, ALL storing the rounded result as well, and dontAnimate
   * turns off Glide's animations for this request. imagePath is used as given.
   */
  public static void showCornerImage(Context context, String imagePath, ImageView imageView,
      int radius, boolean isTopLeftNotRound, boolean isTopRightNotRound,
      boolean isBottomLeftNotRound, boolean isBottomRightNotRound) {

    CornerTransform transformation = new CornerTransform(APP.getAppContext(),
        DensityUtil.dip2px(context, radius));
    //设置需要哪个角不需要圆角
    transformation.setExceptCorner(isTopLeftNotRound, isTopRightNotRound, isBottomLeftNotRound,
        isBottomRightNotRound);
    RequestOptions options = new RequestOptions().skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(transformation)
        .dontAnimate();

    Glide.with(APP.getAppContext())
        .asBitmap()
        .load(imagePath)
        .apply(options)
        .into(imageView);
  }

  /**
   * Glide 加载 默认图片
   *
   * @param resId 默认图片 资源id
   * @param imageView imageView
   * @param listener 监听器
   */
  public static void loadImageResWithListener(int resId, ImageView imageView,
      RequestListener<Drawable> listener) {
    RequestOptions options = new RequestOptions().skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    Glide.with(APP.getAppContext())
        .load(resId)
        .apply(options)
        .listener(listener)
        .into(imageView);
  }

  /**
   * Fetches off the main thread with submit() and a blocking get(), then draws a grayscale copy on
   * the UI thread. The copy is drawn before clear(future), because clearing hands the loaded
   * bitmap back to Glide. Fetch failures are only printed and leave the view unchanged.
   */
  public static void getGrayBitmap(Context context, String url, final ImageView imageView) {
    ThreadUtil.runOnSubThread(new Runnable() {
      @Override
      public void run() {
        try {
          final FutureTarget<Bitmap> future = Glide.with(APP.getAppContext())
              .asBitmap()
              .load(url)
              .submit();
          // Blocks this worker until download and decode finish; a failed load surfaces as
          // ExecutionException.
          Bitmap bmp = future.get();
          ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (bmp == null) {
                return;
              }
              int width = bmp.getWidth();
              int height = bmp.getHeight();
              try {
                // The copy is ARGB_8888 at the source size, so a 1000×1000 source adds 4 MB while
                // both bitmaps exist.
                Bitmap toGrayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(toGrayBitmap);
                Paint paint = new Paint();
                ColorMatrix localColorMatrix = new ColorMatrix();
                localColorMatrix.setSaturation(0);//关键代码，这里设为0才可以完全变为黑白图片。
                paint.setColorFilter(new ColorMatrixColorFilter(localColorMatrix));
                canvas.drawBitmap(bmp, 0, 0, paint);
                imageView.setImageBitmap(toGrayBitmap);
              } catch (Exception e) {
                e.printStackTrace();
              }
              Glide.with(APP.getAppContext()).clear(future);
            }
          });
        } catch (InterruptedException | ExecutionException e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Clears once: after the first call stores is_image_cleared as true, later calls do nothing.
   * From the main thread, the disk clear may still be running on a worker when the flag is
   * written.
   */
  public static void clearImageCache() {
    boolean isDeleted = MMKVUtils.getBoolean("is_image_cleared", false);
    if (!isDeleted) {
      clearImageDiskCache();
      clearImageMemoryCache();
      MMKVUtils.putBoolean("is_image_cleared", true);
    }
  }

  /**
   * Glide requires clearDiskCache off the main thread, so a main-thread call hands it to a worker
   * and returns before it finishes.
   */
  public static void clearImageDiskCache() {
    try {
      if (ThreadUtil.isMainThread()) {
        ThreadUtil.runOnSubThread(new Runnable() {
          @Override
          public void run() {
            Glide.get(APP.getAppContext()).clearDiskCache();
          }
        });
      } else {
        Glide.get(APP.getAppContext()).clearDiskCache();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Glide requires clearMemory on the main thread, so from any other thread this call does
   * nothing.
   */
  public static void clearImageMemoryCache() {
    try {
      if (ThreadUtil.isMainThread()) {
        Glide.get(APP.getAppContext()).clearMemory();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * image_manager_disk_cache is Glide's default internal disk cache folder. Any exception yields
   * an empty string.
   */
  public static String getCacheSize(Context context) {
    try {
      File storager = new File(context.getCacheDir() + "/image_manager_disk_cache");
      return getFormatSize(getFolderSize(storager));
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  // 递归
  private static long getFolderSize(File file) throws Exception {
    // Sums file lengths, recursing into subfolders. listFiles() returns null for a missing folder,
    // and the resulting exception is caught, so the sum gathered so far (0 here) is returned.
    long size = 0;
    try {
      File[] fileList = file.listFiles();
      for (int i = 0; i < fileList.length; i++) {
        // 如果下面还有文件
        if (fileList[i].isDirectory()) {
          size = size + getFolderSize(fileList[i]);
        } else {
          size = size + fileList[i].length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }

  /**
   * Empties filePath depth-first. With deleteThisPath false the top folder is kept; with true it
   * is removed too. A folder is deleted only if its listing is empty after its children were
   * processed, so one file that cannot be deleted keeps every folder above it. An empty path does
   * nothing.
   */
  private void deleteFolderFile(String filePath, boolean deleteThisPath) {
    if (!TextUtils.isEmpty(filePath)) {
      try {
        File file = new File(filePath);
        if (file.isDirectory()) {// 处理目录
          File files[] = file.listFiles();
          for (File file1 : files) {
            deleteFolderFile(file1.getAbsolutePath(), true);
          }
        }
        if (deleteThisPath) {
          if (!file.isDirectory()) { // 如果是文件，删除
            file.delete();
          } else { // 目录
            if (file.listFiles().length == 0) { // 目录下没有文件或者目录，删除
              file.delete();
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Divides by 1024 per unit and stops at the first unit whose value is below 1024, rounding half
   * up to two places. 1536 bytes gives "1.50KB"; 512 bytes skips rounding and prints the raw
   * double, "512.0Byte".
   */
  private static String getFormatSize(double size) {
    double kiloByte = size / 1024;
    if (kiloByte < 1) {
      return size + "Byte";
    }
    double megaByte = kiloByte / 1024;
    if (megaByte < 1) {
      // Double.toString gives the shortest decimal form, so rounding works on 1.5 rather than on
      // the binary expansion of the double.
      BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
      return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
    }
    double gigaByte = megaByte / 1024;
    if (gigaByte < 1) {
      BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
      return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
    }
    double teraBytes = gigaByte / 1024;
    if (teraBytes < 1) {
      BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
      return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
    BigDecimal result4 = new BigDecimal(teraBytes);
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
  }
}
