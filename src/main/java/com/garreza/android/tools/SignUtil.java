package com.garreza.android.tools;

import com.blankj.utilcode.util.StringUtils;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtil {
    /**
     * SHA1加密
     */
    public static String SHA1(Map<String,Object> map,String apiSecret) throws DigestException {
        // Builds the text to hash: sorted keys, each followed by its value, wrapped by the secret.
        String s = getOrderByLexicographic(map,apiSecret);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset, so non-ASCII values hash according to
            // it.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuffer hexString = new StringBuffer();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns the signed byte into 0–255; byte 0x0A gives "a", padded
                // below to "0a", so each byte yields exactly two hex digits.
                String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(shaHex);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when SHA-1 is unavailable.
        throw  new  DigestException("签名错误！");
    }


    /**
     * Sorts the keys and then concatenates them with their values and the secret.
     */
    private static String getOrderByLexicographic(Map<String, Object> par, String app_secrect) {
        //获取排序和参数的集合
        List<String> parList =lexicographicOrder(getParamsName(par));
        //根据集合获取参数参与签名的格式
        return splitParams(parList, par,app_secrect);
    }
    // 获取参数名字
    private static List<String> getParamsName(Map<String, Object> par) {
        // Copies the keys so sorting does not touch the map.
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : par.entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }

    // 字典升序排序
    private static List<String> lexicographicOrder(List<String> parList){
        // Sorts in place by String natural order, so uppercase letters come before lowercase.
        Collections.sort(parList);
        return parList;
    }

    //根据集合和map的数据拼接字符串，key+value格式。
    private static String splitParams(List<String> parList, Map<String, Object> par,String app_secrect) {

        // Example: secret "S" and map {b=2, a=1} give "Sa1b2S"; with an empty secret the result is
        // "a1b2".
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(app_secrect)){
            stringBuilder.append(app_secrect);
        }
        for (String s : parList) {
            stringBuilder.append(s);
            // Scans the whole map for each key, appending the value of the one entry whose key
            // matches; StringBuilder writes a null value as "null".
            for (Map.Entry<String, Object> entry : par.entrySet()) {
                if (s.equals(entry.getKey())){
                    stringBuilder.append(entry.getValue());
                }
            }
        }
        if (!StringUtils.isEmpty(app_secrect)){
            stringBuilder.append(app_secrect);
        }
        return  stringBuilder.toString();
    }
}
