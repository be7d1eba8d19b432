/*
 * Prepares data for the add-goods screen. It turns big-type and small-type beans into parallel
 * name and id lists, and builds picture lists whose URLs join the "HOST1" preference, the operator
 * and a goods or taste folder. It hands out fixed-size blank slot lists and serializes the filled
 * slots into request text. getGoodJsonMode reads slots 0 to 3, so it needs a list of at least
 * four, such as getListMode(1) returns. The class holds no state, so calls can come in any order.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.AddGoodsContract;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsBigTypeBean;
import com.lt.myapplication.json_bean.GoodsPicBean;
import com.lt.myapplication.json_bean.GoodsSmallTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddGoodsMode implements AddGoodsContract.Model {
	
	
	/**
	 * Type 1 casts the object to GoodsBigTypeBean and collects each value. Type 2 casts it to
	 * GoodsSmallTypeBean and collects each name. Any other type gives an empty list. A bean that
	 * doesn't match the type fails the cast with ClassCastException.
	 */
	@Override
	public List<String> getNameListMode(Object goodsListBean , int type) {
		List<String> mList = new ArrayList<>();
		if (type==1){
			GoodsBigTypeBean bigTypeBean = (GoodsBigTypeBean) goodsListBean;
			for (GoodsBigTypeBean.InfoBean bean:bigTypeBean.getInfo()){
				mList.add(bean.getValue());
			}
		}else if (type==2){
			GoodsSmallTypeBean smallTypeBean = (GoodsSmallTypeBean) goodsListBean;
			for (GoodsSmallTypeBean.InfoBean bean:smallTypeBean.getInfo()){
				mList.add(bean.getName());
			}
		}
		
		return mList;
	}
	
	
	/**
	 * Mirrors getNameListMode in the same iteration order, so for the same bean and type, index i
	 * here is the id of name i there. Big types use the key and small types use the id, each
	 * turned into a String by appending "".
	 */
	@Override
	public List<String> getIdListMode(Object goodsListBean , int type) {
		List<String> mList = new ArrayList<>();
		if (type==1){
			GoodsBigTypeBean bigTypeBean = (GoodsBigTypeBean) goodsListBean;
			for (GoodsBigTypeBean.InfoBean bean:bigTypeBean.getInfo()){
				mList.add(bean.getKey()+"");
			}
		}else if (type==2){
			GoodsSmallTypeBean smallTypeBean = (GoodsSmallTypeBean) goodsListBean;
			for (GoodsSmallTypeBean.InfoBean bean:smallTypeBean.getInfo()){
				mList.add(bean.getId()+"");
			}
		}
		return mList;
	}
	
	
	/**
	 * Both branches build one AddGoodPic per row, with the bare file name as picName. Only the
	 * folder differs: pos 1 uses "/goods/" and pos 2 uses "/taste/". Any other pos gives an empty
	 * list.
	 */
	@Override
	public List<AddGoodPic> getPicList(Object o , int pos) {
		List<AddGoodPic> addGoodPics=new ArrayList<>();
	
		if (pos==1){
			GoodsPicBean bean=(GoodsPicBean) o;
			for(GoodsPicBean.InfoBean.ListBean listBean:bean.getInfo().getList()){
				AddGoodPic addGoodPic=new AddGoodPic();
				addGoodPic.setPicName(listBean.getUrl());
				// Nothing is inserted between HOST1 and the operator. For example, HOST1 "h/",
				// operator "op" and file "a.png" give "h/op/goods/a.png".
				addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1")+listBean.getOperator()+"/goods/"+listBean.getUrl());
				addGoodPics.add(addGoodPic);
			}
		}else if (pos==2){
			GoodsPicBean bean=(GoodsPicBean) o;
			for(GoodsPicBean.InfoBean.ListBean listBean:bean.getInfo().getList()){
				AddGoodPic addGoodPic=new AddGoodPic();
				addGoodPic.setPicName(listBean.getUrl());
				addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1")+listBean.getOperator()+"/taste/"+listBean.getUrl());
				addGoodPics.add(addGoodPic);
			}
		}
		
		return addGoodPics;
	}
	
	/**
	 * Path 1 gives 4 blank slots and path 2 gives 8. Any other value gives an empty list, which
	 * would make getGoodJsonMode throw IndexOutOfBoundsException.
	 */
	@Override
	public List<AddGoodPic> getListMode(int path) {
		List<AddGoodPic> addGoodPics = new ArrayList<>();
		if (path==1){
			for (int i = 0; i < 4; i++) {
				AddGoodPic addGoodPic = new AddGoodPic();
				addGoodPics.add(addGoodPic);
			}
		}else if (path==2){
			for (int i = 0; i < 8; i++) {
				AddGoodPic addGoodPic = new AddGoodPic();
				addGoodPics.add(addGoodPic);
			}
		}
		return addGoodPics;
	}
	
	
	/**
	 * Returns the members of a JSON object without the outer braces, so the caller must wrap it.
	 * Example: name "Tea", type "2", picture names "a.png", null, null, null give goodsName "Tea",
	 * type "2", url "a.png", and empty strings for url1 to url3.
	 */
	@Override
	public String getGoodJsonMode(List<AddGoodPic> addGoodPics , String name , final String bigtype , final String smallname , String brand) {
		String pic1, pic2, pic3, pic4;
		
		// Only null is mapped to an empty quoted string. An empty name already yields the same
		// "\"\"", so both cases match.
		pic1 = addGoodPics.get(0).getPicName() == null ? "\"\"" : "\"" + addGoodPics.get(0).getPicName() + "\"";
		pic2 = addGoodPics.get(1).getPicName() == null ? "\"\"" : "\"" + addGoodPics.get(1).getPicName() + "\"";
		
		pic3 = addGoodPics.get(2).getPicName() == null ? "\"\"" : "\"" + addGoodPics.get(2).getPicName() + "\"";
		
		pic4 = addGoodPics.get(3).getPicName() == null ? "\"\"" : "\"" + addGoodPics.get(3).getPicName() + "\"";
		
		// The cleaned small name goes under the "smallType" key, and bigtype goes under "type"
		// unchanged.
		final String smalltype = Utils.isNotNull(smallname);
		
		return "\"goodsName\":\"" + name + "\",\"smallType\":\"" + smalltype + "\",\"type\":\"" + bigtype + "\",\"url\":" + pic1 + ",\"url1\":" + pic2 + ",\"url2\":" + pic3 + ",\"url3\":" + pic4;
		
	}
	
	/**
	 * Walks every slot in order and emits a tasteName/tasteUrl pair per slot. A missing name or
	 * picture becomes an empty quoted string, so empty slots still produce a pair.
	 */
	@Override
	public String tasteJsonMode(List<AddGoodPic> addGoodPics) {
		String pic, name, json = "";
		try {
			for (int i = 0; i < addGoodPics.size(); i++) {
				JSONObject object = new JSONObject();
				
				// TextUtils.isEmpty treats null and "" alike, so both become "\"\"".
				name = TextUtils.isEmpty(addGoodPics.get(i).getName()) ? "\"\"" : "\"" + addGoodPics.get(i).getName() + "\"";
				
				pic = TextUtils.isEmpty(addGoodPics.get(i).getPicName()) ? "\"\"" : "\"" + addGoodPics.get(i).getPicName() + "\"";
				
				// Every pair ends with "&&&", the last one included. For example, slots
				// ("Mint","m.png") and (null,null) produce two pairs, each followed by "&&&".
				json = json + "\"tasteName\":" + name + ",\"tasteUrl\":" + pic + "&&&";
				
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// An empty slot list returns "", the initial value.
		return json;
	}
	
	
}
