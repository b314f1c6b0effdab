/*
 * Holds one shared object in a single instance that is created on first use. Code sets the object
 * in one place and reads it elsewhere until recycle clears it.
 */
package com.elrolix.splanet.planet_data;

public class StaticFileModelData<T> {

    private static StaticFileModelData<?> instance;

    private T t;

    /**
     * 静态工厂方法
     */
    @SuppressWarnings("unchecked")
    public static <T> StaticFileModelData<T> getInstance(@SuppressWarnings("unused") Class<T> clazz) {
        if (instance == null) {
            instance = new StaticFileModelData<>();
        }
        return (StaticFileModelData<T>) instance;
    }

    public void setObject(T t) {
        this.t = t;
    }

    public T getObject() {
        return t;
    }

    /**
     * Drops the stored reference, so getObject returns null until setObject is called again.
     */
    public void recycle(){
        t = null;
    }

}
