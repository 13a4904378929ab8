/*
 * Static Android helpers for loading images with Glide and Fresco, building bitmaps (QR codes with
 * a centred logo, blurred copies, raw RGB buffers, view snapshots), setting up RecyclerViews and
 * formatting values for display. Several fields act as shared process-wide caches: user info and
 * the current home are decoded from JSON in SharedPreferences on first read and written back by
 * their setters, while the API and model objects are created lazily on first access. Search
 * history lives in its own private preferences file as one comma-joined string that the save, read
 * and clear methods all share. The QR path runs createQRCodeBitmap then addLogo, and the blur
 * fallback runs rgb2Bitmap then convertByteToColor then convertByteToInt.
 */
package com.garreza.android.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garreza.android.R;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.Model.CommModer;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.http.APIs;
import com.garreza.android.widget.FlowLayoutManager;
import com.garreza.base.inter.Save_Local_Interface;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.fresco.processors.BlurPostprocessor;

public class CommTools {


    private static Bitmap bitmap;
    /**
     * Key names grouped in an interface so callers write KEY.PIC_WIDTH; each value is the same
     * text as its constant name.
     */
    public  interface  KEY{
        String PIC_WIDTH = "PIC_WIDTH";
        String PIC_HEIGHT = "PIC_HEIGHT";
        String VIDEO_PATH = "VIDEO_PATH";
        String IMG_PATH = "IMG_PATH";
    }


    public  static final String  JSCALLJAVA ="openImage";

    public static final String AMOUNT = "amount";
    public static final String INDEX = "index";
    public static final String PICTURE = "picture";

    // 腾讯云存储配置
    public static final String APPID = "YOUR_APP_ID";
    public static final String BUCKET = "YOUR_BUCKET";
    public static String tecent_Region = "ap-beijing";

    public static final int SHOW_AE = 1;// 曝光
    public static final int SHOW_AWB = 2;// 白平衡

    public final static int CAMERA_MODE = 0; // 普通录播 / 相机模式
    /**
     * The only instance field in the class, so it exists per object rather than being shared like
     * the static members; it starts at TEXTURE_PHOTO_STATE, which is 2.
     */
    public int NOW_MODE = TEXTURE_PHOTO_STATE; // 当前模式

    /**
     * Holds 2, the same value as VIDEO_TAKE_PHOTO, so an equality check against either constant
     * matches both.
     */
    public final static int TEXTURE_PHOTO_STATE = 0x02; //拍照
    public final static int VIDEO_TAKE_PHOTO = 0x02;
    public final static int TEXTURE_PREVIEW_STATE = 0x00; //拍照预览



    /**
     * In-memory cache of the logged-in user, filled lazily by getUserMessage and replaced by
     * setUserMessage; null means nothing is loaded yet.
     */
    public static UserInfoBean userbean;
    /**
     * Cache for the current home, read and written only through getCurr_HomeBean and setCurr_Home.
     */
    private  static Curr_HomeBean curr_homeBean;
    private static APIs urlConstant;
    private static  CommModer commModer;

    /**
     * Evaluated once when the class loads; the trailing slash lets callers append a file name
     * directly.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/Img_mhj/";



    /**
     * 设置保留两位小数
     */
    public static  String setSaveAfterTwo(int moneyNo){
        // Divides the value by 100 and formats it with exactly two decimals, e.g. 1234 gives
        // "12.34" and 5 gives "0.05"; zero is special-cased below to return "0" rather than
        // "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        System.out.println(df.format((float)moneyNo / 100));// 返回的是String类型
        System.out.println(df.format((float)moneyNo / 100));// 返回的是String类型
        System.out.println(df.format((float)moneyNo / 100));// 返回的是String类型
        System.out.println(df.format((float)(moneyNo / 100)));// 返回的是String类型
        if (moneyNo == 0){
            return "0";
        }else {
            return df.format((float)moneyNo / 100);// 返回的是String类型
        }
    }


    /**
     * Type 0 loads a circle-cropped avatar with the head-portrait placeholder, type 1 uses the
     * banner placeholder, and any other value uses the generic bitmap placeholder.
     */
    public static void showImg(Context  context , String url , ImageView imageView , int type) {
        if (type == 0){
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))  //实现圆形头像
                    .placeholder(R.drawable.headportrait)   //占位图 请求成功或失败之前就会一直加载这个
                    .error(R.drawable.headportrait) // 设置请求失败后加载的图片
                    .skipMemoryCache(false)   //不跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //磁盘缓存原图和转换后的图片
                    .priority(Priority.NORMAL)//设置优先级
                    .into(imageView);  //设置到ImageView
        }else if (type == 1){
            initGilde(context , url , imageView , R.drawable.banner ,  R.drawable.banner);
        }else {
            initGilde(context , url , imageView , R.drawable.bitmap,  R.drawable.bitmap);
        }
    }


    /**
     * Shared Glide chain for the non-avatar cases: placeholder while loading, error image on
     * failure, and both memory and disk caching kept on.
     */
    private static void initGilde(Context  context , String url , ImageView imageView ,   int placeId , int error) {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeId)  //加载时显示的图片
                    .error(error)  // 设置请求失败后加载的图片
                    .skipMemoryCache(false)   //不跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //磁盘缓存原图和转换后的图片
                    .priority(Priority.NORMAL)//设置优先级
                    .into(imageView);
    }

    /**
     * Glide requires disk clearing off the main thread and memory clearing on it, so the disk part
     * runs on a new thread while clearMemory runs on the caller, which must therefore be the main
     * thread.
     */
    public static void clearImageCache(final Context context) {
        //开启一个线程清除磁盘缓存
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();

        //清除Glide的内存缓存
        Glide.get(context).clearMemory();
    }
    /**
     * Created on first call and reused until cleanUrlConstant drops it, after which the next call
     * builds a fresh instance.
     */
    public static APIs getUrlConstant() {
        if (urlConstant == null) {
            urlConstant = new APIs();
        }
        return urlConstant;
    }


    public static void cleanUrlConstant(){
        urlConstant = null;
    }


    /**
     * Built lazily on first use and then shared by every caller for the life of the process; there
     * is no reset.
     */
    public static CommModer getModerData() {
        if (commModer == null)
            commModer = new CommModer();
        return commModer;
    }


    /**
     * Scans every installed package for an exact match on one fixed package name; a null list from
     * the package manager is treated as not installed.
     */
    public static boolean isQQInstall(Context context) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pinfo = manager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String tempName = pinfo.get(i).packageName;
                if (tempName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * Returns a value from 0 to max - 1, e.g. max 3 yields 0, 1 or 2; zero or negative max returns
     * 0 instead of letting nextInt throw.
     */
    public static int getRandomNum(int max) {
        if (max > 0) {
            Random r = new Random();
            return r.nextInt(max);
        } else {
            return 0;
        }
    }



    /**
     * Reads the token from SPStaticUtils' default preferences store under a fixed key.
     */
    public static String getUserToken() {
        return SPStaticUtils.getString("sp_user_token");
    }



    /**
     * 限制输入字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // setFilters at the end replaces any filters already on the view, such as a length limit,
        // with this single one.
        InputFilter filter = new InputFilter() {

            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                // If the inserted text contains any listed ASCII or full-width punctuation, the
                // whole insertion is dropped by returning "", so pasting "ab#c" inserts nothing;
                // returning null keeps the input unchanged.
                Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher m = p.matcher(source.toString());
                if (m.find()) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});

    }


    /**
     * 字节数基于约定俗成
     */
    private static String getFormatSize(double fileS) {
        double kb = fileS / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(kb));
            return bg.setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(mb));
            return bg.setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(gb));
            return bg.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        BigDecimal bg = new BigDecimal(tb);
        return bg.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }


    /**
     * Sorts the caller's list in place in natural String order before joining, so the list must be
     * modifiable and its order changes; ["b","a"] with ',' gives "a,b" and an empty list gives "".
     */
    public static String listToString2(List<String> list, char separator) {
        Collections.sort(list, new Comparator<String>() {

            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        // Every element is followed by a separator, so the last character is cut off; that works
        // because the separator is a single char.
        return list.isEmpty() ? "" : sb.toString().substring(0,
                sb.toString().length() - 1);
    }


    /**
     * Splits by regular expression, so characters like "." or "|" must be escaped; trailing empty
     * pieces are dropped ("a,b,," gives [a, b]) and the returned list is fixed-size, so add or
     * remove throws.
     */
    public static List<String> StringTolist(String data, String regex) {
        return Arrays.asList(data.split(regex));
    }


    /**
     * Types 1 to 5 pick a layout; any other value leaves the view untouched. Types 1 and 5 add an
     * item decoration, so calling again on the same view adds a second one.
     */
    public  static void InitRecyclerView(Context context , RecyclerView view , int type){
        if (type == 1){
            view.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            view.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        }else if (type == 2){
            view.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
        }else if (type == 3){
            view.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        }else if(type == 4){  //默认就是只要纵向滚动的recyclerView
            view.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        }else if (type == 5){  //带分割线 和流式布局
            FlowLayoutManager mLayoutManager=new FlowLayoutManager();
            // Gap of 5dp converted to pixels for the current screen density.
            view.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5)));
            view.setLayoutManager(mLayoutManager);
        }
    }



    /**
     * Uses num columns either way; true also adds a grid divider decoration sized to the same
     * column count.
     */
    public  static void InitGridRecyclerView(Context context , RecyclerView view , int num  , boolean type){
        if (type){  //是否带分割线
            view.setLayoutManager(new GridLayoutManager(context, num));
            view.addItemDecoration(new GridDividerItemDecoration(context,num));
        }else {
            view.setLayoutManager(new GridLayoutManager(context, num));
        }
    }



    /**
     * 设置秒杀时间表
     * @param time 当前时间戳
     */
    public static  void SetSeckillTime(long time ,  TextView t_hour , TextView t_min , TextView t_second , TextView t_now){
        SimpleDateFormat dformat1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now_desc =  dformat1.format(new Date(time));
        StringBuffer sb = new StringBuffer();
        // Keeps "yyyy-MM-dd " including the trailing space so the target hour can be appended
        // straight after it.
        String yyyymmdd = now_desc.substring(0, 11); //yyyy-MM-dd 
        sb.append(yyyymmdd);
        Log.d("ccc" , yyyymmdd);
        int i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (i % 2 == 0){
            t_now.setText(i + "点场");
            // At 22 or 23 the target becomes "24:00:00"; SimpleDateFormat is lenient by default
            // and rolls that to midnight of the next day, so at 23:10:00 the countdown is 50
            // minutes.
            i += 2;
            // The hour is not zero-padded, e.g. "9:00:00"; parsing with HH still accepts a
            // one-digit hour.
            sb.append(i + ":00:00");
        }else {
            t_now.setText((i-1) + "点场");
            i+= 1;
            sb.append(i + ":00:00");
        }
        String need_desc = sb.toString();
        try {
            java.util.Date now = dformat1.parse(need_desc);
            java.util.Date date = dformat1.parse(now_desc);
            // Both strings are truncated to whole seconds, so l is a whole number of milliseconds
            // in steps of 1000 and is never more than two hours.
            long l = now.getTime() - date.getTime();
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);


            // Since l is at most two hours, the hour is 0, 1 or 2 and a single leading "0" always
            // gives two digits, e.g. at exactly 14:00:00 it shows "02".
            t_hour.setText("0"+hour);
            if (min >= 10){
                t_min.setText(min+"");
            }else {
                t_min.setText("0"+min);
            }
            // Seconds left in the current minute; l is already whole seconds, so the rounding only
            // converts 30000 ms into 30.
            long s1 = Math.round((l % 60000) / (float)1000);
            if (s1 >= 10){
                t_second.setText(s1+"");
            }else {
                t_second.setText("0"+s1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds 0.5 before truncating to round to the nearest pixel for positive values, e.g. 10dp at
     * density 2.75 is 27.5 + 0.5, giving 28.
     */
    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }


    /**
     * 设置背景模糊
     * @param context
     * @param draweeView
     */
    public static  void getBlurFresco(Context context , SimpleDraweeView draweeView , String url) {
        if (url != null){
            ImageRequest request1 = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new BlurPostprocessor(context, 25))
                    .build();
            PipelineDraweeController controller2 = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request1)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller2);
        }
    }


    /**
     * 控制图片大小
     */
    public static  void getFrescoController(Context context , SimpleDraweeView draweeView , String url ,  int maxWidth , int maxHeight) {
        if (url != null){
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions(dip2px(context , maxWidth), dip2px(context , maxHeight)))
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(request)
                    .build();
            draweeView.setController(controller);
        }
    }

    /**
     * Keeps characters 0 to 2 and 7 to 10 and masks the four in between, e.g. "12345678901"
     * becomes "123****8901"; input must be at least 11 characters or substring throws, and
     * anything past the 11th is dropped.
     */
    public static String setPhoneNumberHidden(String phoneNumber){
        if (!StringUtils.isEmpty(phoneNumber)){
            return phoneNumber.substring(0,3) + "****" +  phoneNumber.substring(7,11);
        }else {
            return "";
        }
    }

    
    /**
     * Decodes the stored JSON only on the first call and then serves the cache. When nothing is
     * stored it returns null and leaves the cache empty, so the next call reads preferences again.
     * The key comes from a string resource on the top activity, so one must exist.
     */
    public static  Curr_HomeBean getCurr_HomeBean(){
        if (curr_homeBean == null){
            String home = SPStaticUtils.getString(ActivityUtils.getTopActivity().getString(R.string.Sp_box_user_home));
            if (StringUtils.isEmpty(home)){
                return null;
            }
            curr_homeBean = GsonUtils.fromJson(home, Curr_HomeBean.class);
        }
       return curr_homeBean;
    }



    /**
     * Replaces the cache and persists the JSON synchronously (the true flag commits rather than
     * applies), so a later cold start reads the same value.
     */
    public static  void setCurr_Home(Curr_HomeBean t){
        curr_homeBean = t;
        SPStaticUtils.put(ActivityUtils.getTopActivity().getString(R.string.Sp_box_user_home),
                GsonUtils.toJson(t) , true);
    }




    

    /**
     * Same lazy pattern as getCurr_HomeBean, but the key resource is read through the application
     * instance, so no activity is needed.
     */
    public static  UserInfoBean getUserMessage(){
        if (userbean == null){
            String user = SPStaticUtils.getString(MyAppliaction.getInstance().getString(R.string.Sp_box_user_info));
            if (StringUtils.isEmpty(user)){
                return null;
            }
            userbean = GsonUtils.fromJson(user, UserInfoBean.class);
        }
        return userbean;
    }




    /**
     * The cache is always updated, but the value is only persisted when a top activity exists;
     * otherwise the change lasts only until the process ends.
     */
    public static void setUserMessage( UserInfoBean bean){
        userbean = bean;
        if (ActivityUtils.getTopActivity() != null){
            SPStaticUtils.put(ActivityUtils.getTopActivity().getString(R.string.Sp_box_user_info),
                    GsonUtils.toJson(bean), true);
        }
    }

    /**
     * Logged in means user info is cached or can be decoded from preferences; this call also fills
     * the cache as a side effect.
     */
    public static boolean getLoginStatus(){
        return getUserMessage() != null;
    }





    /**
     * 判断SDPATH下是否存在该文件
     */
    public static boolean isFileExist(String path) {
        // The argument is appended to SDPATH, so callers pass a path relative to that folder.
        File file = new File(SDPATH +path);
        file.isFile();
        return file.exists();
    }


    /**保存图片
     * @param title 图片名字
     */
    public static void saveBitmap(Context context, Bitmap bm, String title,Save_Local_Interface save_local_interface) {

        System.out.println("保存相册的路径：" + SDPATH);
        try {

            // createOrExistsDir creates the folder when absent and does nothing when it already
            // exists.
            if (!isFileExist(SDPATH)) {
                //不存在创建目录
                FileUtils.createOrExistsDir(SDPATH);
            }
            File f = new File(SDPATH, title + ".png");
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so Android ignores the quality value of 90 for this format.
                bm.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            context.sendBroadcast(intent);
            save_local_interface.OnSaveImageSuccess();
        } catch (FileNotFoundException e) {
            save_local_interface.OnSaveImageError();
            e.printStackTrace();
        } catch (IOException e) {
            save_local_interface.OnSaveImageError();
            e.printStackTrace();
        }
    }


    /**
     * One private preferences file holds the history under SEARCH_HISTORY; save, read and clear
     * all use this pair of names.
     */
    private static final String PREFERENCE_NAME = "seacher_mhj";
    private static final String SEARCH_HISTORY = "seacher_history";


    /**
     * 保存搜索历史记录
     */
    public static void saveSearchHistory(String str) {
        SharedPreferences sharedPreferences = MyAppliaction.getInstance().getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);

        if (TextUtils.isEmpty(str)) {
            return;
        }

        String longhistory = sharedPreferences.getString(SEARCH_HISTORY, "");

        String[] tmpHistory = longhistory.split(",");
        List<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (history.size() > 0) {
            int i = 0;
            for (i = 0; i < history.size(); i++) {
                if (str.equals(history.get(i))) {
                    history.remove(i);
                    break;
                }
            }
            // Example: stored "x,y," and saving "y" removes y from [x, y] and inserts it first,
            // giving "y,x,".
            history.add(0, str);
            // Only one entry is added per call, so removing the single oldest entry is enough to
            // get back to 8.
            if (history.size() > 8) {
                history.remove(history.size() - 1);
            }
            StringBuilder tmpHistoryBuilder = new StringBuilder();
            for (i = 0; i < history.size(); i++) {

                tmpHistoryBuilder.append(history.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, tmpHistoryBuilder.toString());
            // commit writes synchronously, so getSearchHistory right after sees the new entry.
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, str + ",");
            editor.commit();
        }
    }


    /**
     * 清空搜索历史
     */
    public static void CleanSearchHistory() {
        // clear wipes every key in this preferences file, not just the history key.
        SharedPreferences.Editor editor = MyAppliaction.getInstance().getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }



    /**
     * 获取搜索历史
     */
    public static List<String> getSearchHistory() {
        SharedPreferences sharedPreferences = MyAppliaction.getInstance().getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);


        String longhistory = sharedPreferences.getString(SEARCH_HISTORY, "");

        String[] tmpHistory = longhistory.split(",");
        List<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));
        if (history.size() == 1 && history.get(0).equals("")) {
            history.clear();
        }
        return history;
    }



    /**
     * Wraps an HTML fragment in a full page with a mobile viewport and CSS that stretches images
     * to full width and removes paragraph and image margins; content is inserted as is, without
     * escaping.
     */
    public static String getContentUrl(String content) {
        String html = "";
        html += "<!DOCTYPE html><html><head><meta charset='utf-8' /><meta name='viewport' content='width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0'><meta name='apple-mobile-web-app-capable' content='yes'><title></title><style>img{width:100% !important;height:auto} *{word-break: break-all} p{margin:0px !important;padding:0px !important} img{margin:0px !important;padding:0px !important;vertical-align:top;vertical-align:bottom;} </style></head><body>"
                + content + "</body><html>";
        return html;
    }


    /**
     * 模糊处理
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {

        //截取原图左上四分之一作为输出图，原图为空时用纯色图代替
        Bitmap originBitmap;
        // With a source bitmap, the output is a new bitmap cut from its top-left corner at a
        // quarter of its width and height.
        if (bitmap != null){
            originBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth() / 4, bitmap.getHeight() / 4);

        }else {
            // Without a source, a 200x200 RGB buffer is built where only every third byte (the red
            // channel) is set to 97, which rgb2Bitmap turns into an opaque solid colour.
            byte[] data = new byte[200 * 200 * 3];
            for (int i = 0; i < data.length; i += 3) {
                data[i] = 97;
            }
            originBitmap = rgb2Bitmap(data , 200 , 200);
        }
        // The blur is written into this same bitmap object, which is what the method returns.
        Bitmap outBitmap = originBitmap;

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap != null ? bitmap : originBitmap);
        // Passing the same object in the fallback case means input and output allocations come
        // from one bitmap.
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //Set the radius of the blur
        blurScript.setRadius(19f);

        //Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        //recycle the original bitmap
        if (bitmap != null) {
            // The caller's bitmap is recycled here, so it must not be drawn or read after this
            // call.
            bitmap.recycle();
        }

        //After finishing everything, we destroy the Renderscript.
        rs.destroy();

        return outBitmap;

    }



    /**
     * 得到本地或者网络上的bitmap
     *
     * @param url(网络或者本地图片的绝对路径)
     */
    public static Bitmap getBitMBitmap(String url) {
        Bitmap bitmap = null;
            try {
                URL Url = new URL(url);
                URLConnection conn = Url.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        return bitmap;
    }


    /**
     * 复制到剪贴版
     */
    public static void CopyToShearplate(Context context ,String newName) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", newName);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }



    /**
     * 创建自定义样式二维码
     *
     * @param text                      二维码内容
     * @param widthPix                  二维码宽度
     * @param heightPix                 二维码高度
     * @param charset                   编码方式（一般使用UTF-8）
     * @param errorCorrectionLevel      容错率 L：7% M：15% Q：25% H：35%
     * @param margin                    空白边距（二维码与边框的空白区域）
     * @param colorBlack                黑色色块
     * @param colorWhite                白色色块
     * @param logoBitmap                图片
     * @param ratio                     二维码图片比例 范围0--1
     * @return                          生成自定义样式的二维码
     */
    public static Bitmap createQRCodeBitmap(String text,
                                            int widthPix, int heightPix, String charset, String errorCorrectionLevel,
                                            String margin, int colorBlack, int colorWhite, Bitmap logoBitmap, float ratio) {

        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(text)) { // 文本为空
            return null;
        }

        if (widthPix < 0 || heightPix < 0) { // 宽和高都需要>=0
            return null;
        }

        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

            if (!TextUtils.isEmpty(charset)) {
                hst.put(EncodeHintType.CHARACTER_SET, charset); // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel); // 容错率设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // 空白边距设置
            }
            // QRCodeWriter scales the modules to fill the requested size, so the matrix has
            // exactly widthPix by heightPix cells.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst); // 生成二维码矩阵信息

            /** 3.更改二维码色块颜色,生成二维码图像 */
            int[] pixels = new int[widthPix * heightPix];
            // Pixels are stored row by row at y * widthPix + x; with width 300, cell (5, 2) goes
            // to index 605.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack; // 设置二维码图像黑色色块
                    } else {
                        pixels[y * widthPix + x] = colorWhite; // 设置二维码图像白色空白区域
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888); // 生成二维码图像
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            /** 4.添加logo小图标 */
            if (null != logoBitmap) {
                // Replaces the plain QR bitmap with a new copy that has the logo drawn over its
                // centre.
                bitmap = addLogo(bitmap, logoBitmap, ratio); // 添加logo
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float ratio) {
        if (src == null) { // 判断二维码图片是否为空
            return null;
        }

        if (logo == null) { // 判断logo图片是否为空
            return src;
        }

        if (ratio < 0 || ratio > 1) { // 判断图片比例
            ratio = 0.2f;
        }

        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // 创建ARGB_8888位图
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap); // 新建画布
        canvas.drawBitmap(src, 0, 0, null); // 在画布上绘制二维码
        canvas.scale(srcWidth * ratio / logoWidth, srcHeight * ratio
                / logoHeight, srcWidth / 2, srcHeight / 2); // 缩放原始图像
        canvas.drawBitmap(logo, srcWidth / 2 - logoWidth / 2,
                srcHeight / 2 - logoHeight / 2, null); // 画出缩放后以二维码中心为中心的图片

        return bitmap;
    }




    /**
     * Downloads on a worker thread but joins it at once, so the caller still waits for the whole
     * download. The one-element array lets the inner Runnable hand its result back. Returns null
     * on a malformed URL, I/O error, undecodable data or interruption; after an interruption the
     * flag is restored and the worker may still be running.
     */
    public static Bitmap returnBitMap(final String url){
         
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(new Runnable(){  
              
                @Override  
                public void run() {  
                      URL myFileUrl = null;  
                        
                      try {  
                            myFileUrl = new URL(url);  
                      } catch (MalformedURLException e) {  
                            e.printStackTrace();  
                            return;
                      }  
                      try {  
                            HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();  
                            conn.setDoInput(true);  
                            conn.connect();  
                            InputStream is = conn.getInputStream();  
                            result[0] = BitmapFactory.decodeStream(is);
                            is.close();  
                      } catch (IOException e) {  
                            e.printStackTrace();  
                      }             
                }  
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        return result[0];

    }



    /** byte[] to Bitmap */
    public static Bitmap rgb2Bitmap(byte[] data, int width, int height) {
        int[] colors = convertByteToColor(data);    //取RGB值转换为int数组
        if(colors == null){
            return null;
        }

        Bitmap bmp = Bitmap.createBitmap(colors, 0, width, width, height, Bitmap.Config.ARGB_8888);

        return bmp;
    }


    // 将解析出来的颜色RGB 转化为int
    public static int[] convertByteToColor(byte[] data){
        int size = data.length;
        if (size == 0) {
            return null;
        }
        boolean reWrite = false;
        if (size % 3 != 0) {
            reWrite = true;
        }

        // 一般RGB字节数组应该是3的倍数，不排除有特殊情况，多余的RGB数据用黑色0XFF000000填充
        int[] color = new int[(size / 3) + (reWrite ? 1 : 0)];

        int red, green, blue;
        // colorLen is 1 only when reWrite is true, and that case takes the first branch, so the
        // else loop below runs over every entry.
        int colorLen = (reWrite ? 1 : 0);
        if (reWrite) {

            for (int i = 0; i < color.length - 1; i++) {

                red = convertByteToInt(data[i * 3]);

                green = convertByteToInt(data[i * 3 + 1]);

                blue = convertByteToInt(data[i * 3 + 2]);

                // 获取RGB分量值通过按位或生成int的像素值

                color[i] = (red << 16) | (green << 8) | blue | 0xFF000000;

            }
            color[color.length - 1] = 0xFF000000;

        } else {
            for (int i = 0; i < color.length - colorLen; i++) {
                red = convertByteToInt(data[i * 3]);

                green = convertByteToInt(data[i * 3 + 1]);

                blue = convertByteToInt(data[i * 3 + 2]);

                // 获取RGB分量值通过按位或生成int的像素值
                color[i] = (red << 16) | (green << 8) | blue | 0xFF000000;

            }

        }

        return color;
    }


    /**
     * 将View绘制为Bitmap
     */
    public static Bitmap createViewBitmap(View v) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw; the snapshot shows whatever the view draws at that moment.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
    /**
     * Turns a signed byte into its unsigned value 0 to 255 by masking the high and low nibbles
     * separately, e.g. byte -1 gives 15 * 16 + 15, which is 255.
     */
    public static int convertByteToInt(byte data) {

        int heightBit = (data >> 4) & 0x0F;
        int lowBit = 0x0F & data;
        return heightBit * 16 + lowBit;
    }



}
