/*
 * Immutable result wrapper posted through LiveData. status is one of the RESOURCE_CODE_* values
 * chosen by the factory method, code carries the caller's value only for error(), and only
 * success() holds a model.
 */
package com.elrolix.splanet.planet_mvvm.model;

import com.elrolix.splanet.planet_base.Wrapper;

public class Resource<T> implements Wrapper<T> {
    /**
     * Used as a status, not a code: noNetwork() puts it in status and leaves code at CODE_DEFAULT.
     */
    public static final int RESOURCE_CODE_ERROR_NO_NETWORK = -2;

    /**
     * 默认 error code
     */
    public static final int RESOURCE_CODE_DEFAULT = 0;
    /**
     * Fills the code field in every factory except error().
     */
    public static final int CODE_DEFAULT = 0;

    public static final int RESOURCE_CODE_ERROR = -1;
    public static final int RESOURCE_CODE_LOADING = 1;
    public static final int RESOURCE_CODE_SUCCESS = 2;

    public final int status;
    public final int code;
    public final String message;
    public final T model;

    private Resource(final int status, final int code, final String message, final T model) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.model = model;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(RESOURCE_CODE_LOADING, CODE_DEFAULT, null, null);
    }

    public static <T> Resource<T> success(T model) {
        return new Resource<>(RESOURCE_CODE_SUCCESS, CODE_DEFAULT, null, model);
    }

    public static <T> Resource<T> error(final int code, final String message) {
        return new Resource<>(RESOURCE_CODE_ERROR, code, message, null);
    }

    public static <T> Resource<T> noNetwork() {
        return new Resource<>(RESOURCE_CODE_ERROR_NO_NETWORK, CODE_DEFAULT, null, null);
    }

}
