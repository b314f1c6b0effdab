/*
 * Map key annotation for methods, letting a Repository class key an entry in a multibound map.
 */
package com.elrolix.splanet.planet_mvvm;

import com.elrolix.splanet.planet_base.Repository;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@MapKey
public @interface RepositoryKey {
    Class<? extends Repository> value();
}
