/*
 * Builds and edits a shelf layout held as a list of MyShelf entries. One method offers the menu
 * choices "6", "7" and "8". Another creates a layout of equal entries, each of size 1 and length
 * 8. A merge step folds the next non-empty entry into a chosen one and leaves size 0 behind.
 * getJson serializes the layout, skipping size-0 entries, so layouts that have had merges
 * serialize fewer detail and has values than the total.
 */
package com.lt.myapplication.MVP.model.activity;

import android.util.Log;

import com.lt.myapplication.MVP.contract.activity.AddShelfContract;
import com.lt.myapplication.bean.MyShelf;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddShelfModel implements AddShelfContract.Model {
    /**
     * Reused by getMenuString and returned directly, so the caller holds this very list.
     */
    List<String> strings = new ArrayList<>();

    /**
     * Clears the list before refilling it, so repeated calls always give exactly "6", "7", "8" and
     * never duplicates.
     */
    @Override
    public List<String> getMenuString() {
        strings.clear();
        strings.add("6");
        strings.add("7");
        strings.add("8");
        return strings;
    }

    /**
     * Creates sum fresh entries, each of size 1 and length 8. A sum of zero or less gives an empty
     * list.
     */
    @Override
    public List<MyShelf> getMySelf(int sum) {
        List<MyShelf> list = new ArrayList<>();
        for (int i = 0; i < sum; i++) {
            MyShelf bean = new MyShelf();
            bean.setSize(1);
            bean.setLength(8);

            list.add(bean);

        }
        return list;
    }

    /**
     * Merges within the first total entries only. Entry sum absorbs the size of the first later
     * entry with a non-zero size. list.get(sum) throws if sum is out of range.
     */
    @Override
    public List<MyShelf> getMySelf(int sum, int total, List<MyShelf> list) {
        MyShelf s1;
        MyShelf s2;
        s1 = list.get(sum);
        // The last entry (sum == total - 1) has nothing after it to merge, so it falls through to
        // return null.
        if (sum != total - 1) {
            int r1 = s1.getSize();
            int i = sum + 1;
            // Entries already merged away have size 0 and are skipped, so the merge reaches the
            // next entry that still has a size.
            for (; i < total; i++) {
                s2 = list.get(i);
                int r2 = s2.getSize();
                if (r2 == 0) {
                    continue;
                }

                // Moves the size so the total is kept. Example: sizes [1,1,1] with sum 0 and total
                // 3 become [2,0,1].
                s1.setSize(r1 + r2);
                s2.setSize(0);
                list.set(sum, s1);
                list.set(sum + 1, s2);

                return list;

            }
        }
        // Also reached when every later entry already has size 0, so null means no merge happened.
        return null;
    }


    /**
     * Example: sizes [2,0,1], each of length 8, give total 3, detail [2,1] and has [8,8]. The
     * size-0 entry counts toward total but appears in neither array.
     */
    @Override
    public String getJson(List<MyShelf> list) {
        JSONObject json=new JSONObject();
        try {
            // Counts every entry, merged-away ones included.
            json.put("total",list.size());
            List<Integer> longs = new ArrayList<>();
            List<Integer> sizes = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MyShelf shelf = list.get(i);
                // Skipping merged-away entries keeps sizes and lengths aligned index for index.
                if (shelf.getSize() == 0) {
                    continue;
                }
                longs.add(shelf.getLength());
                sizes.add(shelf.getSize());
            }

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < sizes.size(); i++) {
                jsonArray.put(i, sizes.get(i));
            }
            // "detail" holds the sizes of the remaining entries in list order.
            json.put("detail",jsonArray);
            JSONArray lengthArray = new JSONArray();
            for (int i = 0; i < longs.size(); i++) {
                lengthArray.put(i, longs.get(i));
            }
            // "has" holds the lengths, in the same order as "detail".
            json.put("has",lengthArray);

            Log.e("TAG", "getJson: -->"+json.toString() );
        } catch (JSONException e) {
            // If a JSONException occurs, the object built so far is still returned as a string.
            e.printStackTrace();
        }
        return json.toString();
    }
}
