/*
 * Base repository for network calls, receiving the Retrofit API and a shared executor by
 * injection.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.planet_mvvm.model.BaseNetworkRepository;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * 抽象 Repository，用于各个模块间网络请求
 */
public abstract class RequestRepository extends BaseNetworkRepository<Object, Model<?>> {

  /**
   * 网络请求接口
   */
  @Inject
  protected ServerRequestInterface mRequestInterface;

  /**
   * Package-private so RequestRepository_MembersInjector can set it; generateExecutorService
   * returns null until injection runs.
   */
  @Inject
  ExecutorService mExecutorService;

  @Override
  protected ExecutorService generateExecutorService() {
    return mExecutorService;
  }
}
