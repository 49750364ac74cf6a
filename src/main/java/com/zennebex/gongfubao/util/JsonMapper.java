/*
 * Maps between org.json objects and BaseEntity subclasses by reflection. parseEntity creates the
 * class through its no-arg constructor and gets every declared field of the class and its
 * superclasses up to BaseEntity from getAllFields. fillField then copies the matching JSON value,
 * keyed by the field name or its FieldJsonKey value. Nested entities and lists recurse back into
 * parseEntity and parseEntityList, and toJson walks the same field list the other way. Reflection
 * and JSON errors are caught and lead to null or a skipped field.
 */
package com.zennebex.gongfubao.util;

import com.zennebex.gongfubao.annotation.FieldJsonKey;
import com.zennebex.gongfubao.enty.BaseEntity;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {
	
	public static <T extends BaseEntity> T parseEntity(
			Class<? extends BaseEntity> clazz, JSONObject jsonObject) {
		
		if(jsonObject!=null){
			try {
				// newInstance needs an accessible no-arg constructor; without one the exception is
				// caught below and the method returns null.
				BaseEntity entity = clazz.newInstance();
				List<Field> fields = getAllFields(clazz);
				if(fields!=null && fields.size()>0){
					for(Field field : fields){
						fillField(field,jsonObject,entity);
					}
				}
				// Unchecked cast: T comes from the call site, not from clazz, so a mismatched
				// assignment fails with ClassCastException in the caller.
				return (T)entity;
			} catch (InstantiationException e) {
				e.printStackTrace();
				LogUtils.logException(e);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				LogUtils.logException(e);
			}
		}
		
		return null;
	}
	public static <T extends BaseEntity> T parseEntity(
			Class<? extends BaseEntity> object, String json) {
		T entity = null;
		try {
			// A malformed string throws JSONException here and the method returns null.
			JSONObject jsonObject = new JSONObject(json);
			entity = parseEntity(object,jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
			entity=null;
		} 
		return entity;
	}
	/**
	 * 用 JSON 对象中的值填充字段，键名可由 FieldJsonKey 指定
	 */
    @SuppressWarnings("unchecked")
	private static void fillField(Field field , JSONObject jsonObject, Object object){
    	
    	 String fieldName = null;
         Object value = null;
       try {
    	   fieldName = field.getName();
           FieldJsonKey jsonKey;
           jsonKey = field.getAnnotation(FieldJsonKey.class);
           // The annotation value replaces the field name as the JSON key; a field userId
           // annotated FieldJsonKey("user_id") reads the key user_id.
           if (jsonKey != null) {
               fieldName = jsonKey.value();
           }

           // A missing key and a JSON null both leave the field as the constructor set it.
           if (jsonObject.has(fieldName) && !jsonObject.isNull(fieldName)) {
               value = jsonObject.opt(fieldName);

               if (value != null) {
            	   try {
            		   Class<?> c = field.getType();
            		   field.setAccessible(true);
            		   // isAssignableFrom(Long.class) holds for fields typed Long, Number or
            		   // Object. org.json returns small numbers as Integer, so 42 is widened to
            		   // 42L before set.
            		   if(c.isAssignableFrom((Long.class))){
               			field.set(object, value instanceof Integer ? Long.valueOf(((Integer) value).longValue()) : value);
               		}else{
               			if(BaseEntity.class.isAssignableFrom(c)){
               				// A nested entity must arrive as a JSONObject; any other JSON type
               				// makes this cast throw ClassCastException, which the catch clauses
               				// here do not cover.
               				value = parseEntity((Class<? extends BaseEntity>)c,(JSONObject)value);
               			}else if (c.isAssignableFrom(List.class)) {
               				Type type = field.getGenericType();
               				if (type instanceof ParameterizedType) {
               					ParameterizedType pt = (ParameterizedType) type;
               					// Only the first type argument is read, and it must be a plain
               					// Class; a nested generic such as List<List<String>> throws
               					// ClassCastException here.
               					Class<?> genericClazz = (Class<?>) pt.getActualTypeArguments()[0];
               					if (BaseEntity.class.isAssignableFrom(genericClazz)) {
               						value = parseEntityList((Class<? extends BaseEntity>)genericClazz,(JSONArray) value);
               					} else {
               						JSONArray array = (JSONArray) value;
               						List<Object> items = new ArrayList<Object>();
               						for (int i = 0; i < array.length(); i++) {
               							Object item = array.opt(i);
               							// Scalar elements are copied as they are, except that
               							// Integer is widened for List<Long>; for example, [1, 2]
               							// becomes [1L, 2L].
               							items.add(genericClazz == Long.class && item instanceof Integer ? Long.valueOf(((Integer) item).longValue()) : item);
               						}
               						value = items;
               					}
               				}
               			}
               			// For a raw List field the value is still the JSONArray, and set throws
               			// IllegalArgumentException, which is caught below.
               			field.set(object, value);
               		}
            	   }finally{
            		   // Runs even when set throws, so the accessible flag is always reset.
            		   field.setAccessible(false);
            	   }
                }
            } 
       }catch (IllegalAccessException e) {
			LogUtils.logError(field.getName()+" "+value+" "+e.getLocalizedMessage());
		} catch (IllegalArgumentException e) {
			LogUtils.logError(field.getName()+" "+value+" "+e.getLocalizedMessage());
		}
       
	}   
	
	/**
	 * 返回Class signature的所有字段，不含BaseEntity
	 * @param clazz
	 * @return
	 */
	public static List<Field> getAllFields(Class<? extends BaseEntity> clazz){
		List<Field> fields = new ArrayList<Field>();
		// Stops at BaseEntity or any ancestor of it, so BaseEntity's own fields are never mapped.
		// Subclass fields come before superclass fields, and static fields are included.
		while (clazz != null && !clazz.isInterface() && !clazz.isAssignableFrom(BaseEntity.class)) {
			fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
			clazz = (Class<? extends BaseEntity>)clazz.getSuperclass();
		}
		return fields;
	}
	
	public static List<? extends BaseEntity> parseEntityList(Class<? extends BaseEntity> clazz,JSONArray jsonArray){
		List<BaseEntity> list = null;
		// A null array yields null, not an empty list.
		if(jsonArray!=null){
			list = new ArrayList<BaseEntity>();
			// An element that is not a JSONObject is skipped, so the list can be shorter than the
			// array; an element whose parseEntity returns null adds null.
			for(int i =0;i<jsonArray.length();i++){
				try {
					JSONObject obj = jsonArray.getJSONObject(i);
					BaseEntity e = parseEntity(clazz,obj); 
					list.add(e);
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtils.logException(e);
				}
				
			}
		}
		
		return list;
	}
	
	
	 public static JSONObject toJson(BaseEntity entity) {
        JSONObject jsonObject = new JSONObject();
        List<Field> allField = getAllFields(entity.getClass());
        if(allField!=null && allField.size() > 0){
			for(Field field : allField){
				try {
					String fieldName = field.getName();
					FieldJsonKey jsonKey = field.getAnnotation(FieldJsonKey.class);
					String key = jsonKey!=null? jsonKey.value(): fieldName;
					field.setAccessible(true);
					// Values are put unchanged, so nested entities and lists go in as Java objects
					// rather than through toJson, and put with a null value leaves the key out.
					Object value = field.get(entity);
					jsonObject.put(key, value);
					field.setAccessible(false);
				} catch (IllegalAccessException e) {
					LogUtils.logException(e);
				} catch (IllegalArgumentException e) {
					LogUtils.logException(e);
				} catch (JSONException e) {
					LogUtils.logException(e);
				}
			}
        }
        return jsonObject;
    	
    }

}
