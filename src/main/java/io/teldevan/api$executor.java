/*
 * Builds a request handler bound to a system. Each incoming request gets a fresh promise under
 * :chan and passes through wrap-object, then wrap-type. It is then dispatched with the system, and
 * the caller gets the promise back.
 */
package io.teldevan;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$executor extends AFunction {
public static final Var promiseVar = RT.var("clojure.core","promise");
public static final Var wrapObjectVar = RT.var("io.teldevan.api.request","wrap-object");
public static final Var wrapTypeVar = RT.var("io.teldevan.api.request","wrap-type");
public static final Var dispatchVar = RT.var("io.teldevan.operations","dispatch");
public static final Keyword chanKeyword = RT.keyword(null,"chan");

public Object invoke(final Object system) {
return new AFunction() {
public Object invoke(Object request) {
Object chan = ((IFn)(promiseVar.getRawRoot())).invoke();
request = RT.assoc(request,chanKeyword,chan);
// wrap-object runs first, and its result is what wrap-type receives.
request = ((IFn)(wrapTypeVar.getRawRoot())).invoke(((IFn)(wrapObjectVar.getRawRoot())).invoke(request));
((IFn)(dispatchVar.getRawRoot())).invoke(request,system);
return chan;
}
};
}
}
