/*
 * Mutable base for request wrappers. It carries a tag, a cancel flag, a sequence number defaulting
 * to 1 and a duplicate strategy defaulting to DUPLICATE_STRATEGY_CANCEL, all public fields read or
 * set directly.
 */
package com.elrolix.splanet.planet_base;

/**
 * 通用的请求对象，包装参数
 */
public abstract class Request<Tag> implements Wrapper<Tag> {

    /**
     * 取消重复策略
     */
    public static final int DUPLICATE_STRATEGY_CANCEL = 0;
    /**
     * 不对重复进行处理
     */
    public static final int DUPLICATE_STRATEGY_USE = 1;

    /**
     * 用于标记取消操作，和请求标志（用于取消和标记）
     */
    public boolean mIsCanceled;
    public Tag mTag;

    /**
     * 标记顺序，用于提示数据最新。唯一性由业务层保证
     */
    public Integer mSequence = 1;
    /**
     * 取消策略。0取消，1不处理
     */
    public int mDuplicateStrategy = DUPLICATE_STRATEGY_CANCEL;
}
