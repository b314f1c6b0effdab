/*
 * Supplies the Repository dispatcher; ExpandInjection checks a repository's ViewModel first and
 * then the Application for this interface.
 */
package com.elrolix.splanet.planet_mvvm;

import com.elrolix.splanet.planet_base.Repository;

import dagger.android.AndroidInjector;

/**
 * 功能：有关Repository存储的接口，只能返回Repository，
 * 由ExpandApplication实现以注入Repository
 */
public interface HasRepositoryInjector {
    AndroidInjector<Repository> repositoryInjector();
}
