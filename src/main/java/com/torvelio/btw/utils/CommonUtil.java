/*
 * Stateless helpers for the app's screens. They turn order, payment and after-sale codes into
 * display text, build price and reply spans, and pick chart colors and list icons. They also keep
 * search history as a JSON array in shared preferences, convert view positions relative to the
 * activity's content root, and fetch a bitmap over the network. The methods share no state; the
 * order-status helper switches on codes declared in ConstantApp, and the search-history writer
 * builds on the list the reader returns.
 */
package com.torvelio.btw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsImgBean;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.SPUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.log.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description: 工具类
 *
 */
public final class CommonUtil {
    /**
     * The private constructor blocks instantiation; every member is static.
     */
    private CommonUtil() { }

    //拼接商品分类类目
    public static String spliceGoodsClassify(String oneTitle, String twoTitle, String threeTitle) {
        // Joins the three titles with '>', e.g. A, B, C gives A>B>C; a null title appears as the
        // text null.
        StringBuilder builder = new StringBuilder();
        builder.append(oneTitle);
        builder.append(">");
        builder.append(twoTitle);
        builder.append(">");
        builder.append(threeTitle);
        return builder.toString();
    }

    public static String idSetToIdsStr(HashSet<String> ids) {
        StringBuilder builder = new StringBuilder();
        // Comma-joins the ids in the set's iteration order, which for a HashSet is not insertion
        // order. The length check keeps a separator off the front, and an empty set yields an
        // empty string.
        for (String id : ids) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        return builder.toString();
    }
    /**
     * 获取商品名称，超过8个字符时截断
     * @param name
     * @return
     */
    public static String getSkuName(String name) {
        String str;
        if (StringUtil.isEmpty(name))  {
            str = "..";
        } else {
            // Length counts UTF-16 units, so ABCDEFGHIJ becomes ABCDEFGH.. while an 8-character
            // name is returned unchanged.
            if (name.length() > 8) {
                str = name.substring(0, 8) + "..";
            } else {
                str = name;
            }
        }
        return str;
    }
    public static SpannableStringBuilder priceUnitSetSize(String price, int sizeSP) {
        String str = price;
        if (StringUtil.isEmpty(price)) {
            str = "0.00";
        }
        // Empty input has already been replaced by 0.00, so the formatter always receives a value.
        str = StringUtil.getDoublePrecision(str, "0.00");
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("¥").append(str);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtil.sp2px(sizeSP));
        // The span covers only index 0, the ¥ sign, so only the sign takes the given sp size and
        // the amount keeps the view's text size.
        sb.setSpan(ass, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }
    /**
     * Same layout as priceUnitSetSize, but the price text is appended without precision
     * formatting, so 5 shows as ¥5.
     */
    public static SpannableStringBuilder addRMB(String price,int sizeSP){
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (StringUtil.isEmpty(price)) {
            price = "0.00";
        }
        sb.append("¥").append(price);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtil.sp2px(sizeSP));
        sb.setSpan(ass, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * 获得List里的第一个图片
     * @param list
     * @return
     */
    public static String getImgByList(List<GoodsDetailsImgBean> list) {
        // Returns null when StringUtil.isListNotEmpty rejects the list; otherwise only the first
        // entry's URL is used.
        if (!StringUtil.isListNotEmpty(list)) {
            return null;
        }
        return list.get(0).getUrl();
    }
    public static boolean isCollect(String collect) {
        // Only the exact string 1 counts as collected; null or any other value gives false.
        return "1".equals(collect);
    }

    public static String getOrderStatus(String status) {
        String str;
        if (StringUtil.isEmpty(status)) {
            str = "未知";
            return str;
        }
        // Switching on ConstantApp fields compiles because interface fields are compile-time
        // constants. An unlisted code such as 5 is returned unchanged as its own label.
        switch (status) {
            case ConstantApp.ORDER_STATUS_WAIT_PAY:
                str ="待付款";
                break;
            case ConstantApp.ORDER_STATUS_SEND_OUT:
                str = "待发货";
                break;
            case ConstantApp.ORDER_STATUS_RECEIVING:
                str = "待收货";
                break;
            case ConstantApp.ORDER_STATUS_EVALUATE:
                str = "待评价";
                break;
            case ConstantApp.ORDER_STATUS_COMPLETED:
                str = "已完成";
                break;
            case ConstantApp.ORDER_STATUS_CANCELED:
                str = "已取消";
                break;
            case ConstantApp.ORDER_STATUS_REFUND_SUC:
                str = "退款成功";
                break;
            default:
                str = status;
        }
        return str;
    }

    public static String getOrderPayMethod(String payType) {
        String str;
        // Only codes 1, 2 and 3 have payment labels; null or any other value reads as unpaid.
        if ("1".equals(payType)) {
            str = "余额支付";
        } else if ("2".equals(payType)) {
            str = "微信支付";
        } else if ("3".equals(payType)) {
            str = "支付宝支付";
        } else {
            str = "未支付";
        }
        return str;
    }
   // 评价状态: 0 未评价 1已评价
    public static boolean isNoComment(String evaluate) {
        // True only for 0; null and 1 both give false.
        return "0".equals(evaluate);
    }

    public static SpannableStringBuilder getReply(String contrStr, String replyPart, @ColorInt int color) {
        String reply = "回复：";
        // With no prefix given, the default 回复： label is used.
        if (!StringUtil.isEmpty(contrStr)) {
            reply = contrStr;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(reply).append(replyPart);
        ForegroundColorSpan color2 = new ForegroundColorSpan(color);
        // Only the prefix, from index 0 to its length, is colored; the reply text after it keeps
        // the default color.
        sb.setSpan(color2, 0, reply.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * 获取售后状态
     * @param status
     * @return
     */
    public static String getAfterSaleState(String status) {
        String str;
        // Covers refund codes 1 to 3, return codes 11 to 16 and exchange codes 21 to 28. Codes 0
        // and 4 and any unknown value return null, unlike getAfterSaleStateTwo, so callers must
        // handle null. Codes 2 and 14 share the same label.
        if ("1".equals(status)) {
            str = "退款中";
        } else if ("2".equals(status)) {
            str = "退款成功";
        } else if ("3".equals(status)) {
            str = "退款失败";
        } else if ("11".equals(status)) {
            str = "退货退款中";
        } else if ("12".equals(status)) {
            str = "同意退货退款";
        } else if ("13".equals(status)) {
            str = "退货退款买家已发货";
        } else if ("14".equals(status)) {
            str = "退款成功";
        } else if ("15".equals(status)) {
            str = "卖家拒绝退货退款";
        } else if ("16".equals(status)) {
            str = "买家取消退货退款申请";
        } else if ("21".equals(status)) {
            str = "换货中";
        } else if ("22".equals(status)) {
            str = "商家同意换货";
        } else if ("23".equals(status)) {
            str = "换货买家已发货";
        } else if ("24".equals(status)) {
            str = "换货卖家确认收货";
        } else if ("25".equals(status)) {
            str = "换货卖家已发货";
        } else if ("26".equals(status)) {
            str = "换货成功";
        } else if ("27".equals(status)) {
            str = "卖家拒绝换货";
        } else if ("28".equals(status)) {
            str = "买家取消换货申请";
        } else {
            str = null;
        }
        return str;
    }

    public static String getAfterSaleStateTwo(String status) {
        String str;
        // Covers only the plain refund codes 0 to 4 and returns 未知 for anything else, including
        // return and exchange codes.
        if ("0".equals(status)) {
            str = "未申请";
        } else if ("1".equals(status)) {
            str = "退款中";
        } else if ("2".equals(status)) {
            str = "退款成功";
        } else if ("3".equals(status)) {
            str = "退款失败";
        } else if ("4".equals(status)) {
            str = "取消申请";
        } else {
           str = "未知";
        }
        return str;
    }

    /**饼状图*/
    public static PieData getPieData(List<PieEntry> list) {
        PieDataSet setDemand = new PieDataSet(list, "饼状图");
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#73CB9B"));//浅绿色
        colors.add(Color.parseColor("#5D9EBC"));//浅蓝色
        colors.add(Color.parseColor("#5E7AA9"));//深蓝色
        colors.add(Color.parseColor("#538E9C"));//蓝色
        colors.add(Color.parseColor("#A5DD4E"));//黄绿色
        // Five colors are set, and the chart reuses them in order for entries past the fifth.
        setDemand.setColors(colors);

        PieData pieDemand = new PieData(setDemand);
        pieDemand.setDrawValues(false);//不显示具体的值
        return pieDemand;
    }

    public static int getPieColor(int position) {
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#73CB9B"));//浅绿色
        colors.add(Color.parseColor("#5D9EBC"));//浅蓝色
        colors.add(Color.parseColor("#5E7AA9"));//深蓝色
        colors.add(Color.parseColor("#538E9C"));//蓝色
        colors.add(Color.parseColor("#A5DD4E"));//黄绿色
        // Same five colors in the same order as getPieData, so positions 0 to 4 match their slice
        // color. Higher positions clamp to the last color, e.g. 7 gives index 4, while a negative
        // position throws IndexOutOfBoundsException.
        return colors.get(position > 4 ? 4 : position);
    }
    public static int getBarColor() {
        return Color.parseColor("#73CB9B");
    }//浅绿色

    public static int getDemandIcon(int position) {
        // The pattern repeats every six positions: 0 and 1 give green, 2 and 3 yellow, 4 and 5
        // blue. Position 5 gives (5+1)%6 = 0 and takes the final branch.
        int icon_type = (position + 1) % 6;
        if (icon_type > 0) {
            if (icon_type < 3) {
                return R.drawable.demand_green_2dp;
            } else if (icon_type < 5) {
                return R.drawable.demand_yellow_2dp;
            } else {
                return R.drawable.demand_blue_2dp;
            }
        } else {
            return R.drawable.demand_blue_2dp;
        }
    }

    /**
     * 设置极光别名将手机号作为别名
     * 这里为当前手机号
     */
    public static void setAlias(Context context,String telPhone) {
        // Registers the phone number as the push alias. The callback only logs the result code and
        // alias, so the caller learns nothing of the outcome.
        JPushInterface.setAlias(context, telPhone, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("===alias", i + s);
            }
        });

    }

    /**
     * 以下是搜索历史记录而设置的方法
     */
    public static List<String> getValue(Context context, String FILENAME, String KEY) {
        String v= SPUtil.readString(context, FILENAME, KEY);//读取sp中保存的值

         List<String> data = new ArrayList<>();
        // A missing saved value yields an empty list, so the result is never null.
        if(v==null){//尚未保存过记录
              data = new ArrayList<>();//那么就返回一个新的数组
        }else {
            LogUtil.e(v + "取得之");
            try {
                // The value is parsed as the JSON array of strings that SetSearchHistory writes.
                // On JSONException the error is printed and the entries read so far are returned,
                // none if the array itself cannot be parsed.
                JSONArray jsonArray = new JSONArray(v);
                data = new ArrayList<>();
                data.clear();
                for (int a = 0; a < jsonArray.length(); a++) {
                    data.add(jsonArray.getString(a));
                }
                LogUtil.e(data.toString() + "取值");

            } catch (JSONException E) {
                E.printStackTrace();
            }
        }
        return data;
    }
    //历史搜索记录设置
    public static void SetSearchHistory(String FILENAME, Context context, String value, String KEY) {
        List<String> data = new ArrayList<>();
        data.clear();
        boolean issame=false;
        data = getValue(context, FILENAME, KEY);
        LogUtil.e(data.toString()+"得到之前的");
        // A linear scan for an exact match. An existing value is not moved, so order reflects when
        // an entry was first added, not when it was last used.
        for(int a=0;a<data.size();a++){
            if(value.equals(data.get(a))){
                //这个字符串已经存在，也就是说明刚刚输入的字符串与取到的其中一个字符串相同
              issame=true;
                break;
            }
        }
        // Only new values are inserted, at index 0, so the list reads newest first; no size limit
        // is applied.
        if(!issame)
          data.add(0,value);//插入到最前面
        LogUtil.e(""+issame);
        // The whole list is rewritten as one JSON array string under KEY in FILENAME, the format
        // getValue parses.
        SPUtil.write(context,FILENAME,KEY,new JSONArray(data).toString());
    }

    /**
     * 设置 / 获取View相对于Content的位置
     *
     * 获得子视图相对于content中的根视图的X坐标
     */
    public static float getContentX(View view) {
        // The reference is the first child of the activity's android.R.id.content. The view's
        // context must be an Activity and the view must lie inside that child's tree; otherwise a
        // cast fails or the walk reaches a null parent.
        View content = ((ViewGroup)((Activity)view.getContext()).findViewById(android.R.id.content)).getChildAt(0);
        int x = 0;
        // Example: a view at x 10 in a parent at x 20 whose own parent is the root gives 30.
        x += view.getX();
        ViewGroup father = (ViewGroup) view.getParent();
        //逐级向上累加，直至content的根视图为止
        while (father != content) {
            x += father.getX();
            father = (ViewGroup) father.getParent();
        }
        return x;
    }

    public static float getContentY(View view) {
        View content = ((ViewGroup)((Activity)view.getContext()).findViewById(android.R.id.content)).getChildAt(0);
        int y = 0;
        y += view.getY();
         ViewGroup father = (ViewGroup) view.getParent();
        // Same walk as getContentX, summing getY instead.
        while (father != content) {
            y += father.getY();
            father = (ViewGroup) father.getParent();
        }
        return y;
    }

    public static void setContentX(View view, float x) {
        View content =  ((ViewGroup)((Activity)view.getContext()).findViewById(android.R.id.content)).getChildAt(0);

        ViewGroup father = (ViewGroup) view.getParent();
        // Inverse of getContentX: each ancestor's offset is subtracted so the value set is local
        // to the parent, e.g. a target of 30 under a parent at 20 sets x to 10.
        while (father != content) {
            x -= father.getX();
            father = (ViewGroup) father.getParent();
        }
        view.setX(x);
    }

    public static void setContentY(View view, float y) {
        View content = ((ViewGroup)((Activity)view.getContext()).findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup father = (ViewGroup) view.getParent();
        while (father != content) {
            y -= father.getY();
            father = (ViewGroup) father.getParent();
        }
        view.setY(y);
    }


    /**
     * 从网络地址加载图片
     * @param urlpath ：图片地址
     * @return
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        Bitmap map = null;
        InputStream in = null;
        try {
            // Does blocking network I/O on the calling thread. A malformed URL or failed
            // connection is caught as IOException and yields null, as does a stream BitmapFactory
            // cannot decode.
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            in = conn.getInputStream();
            map = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not decoding succeeded; a failure to
            // close is only logged.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
