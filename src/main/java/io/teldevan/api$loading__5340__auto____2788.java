/*
 * Binds the Clojure compiler's class loader to this class's loader, then refers clojure.core and
 * requires aleph.http, the request wrappers and the operations namespace.
 */
package io.teldevan;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class api$loading__5340__auto____2788 extends AFunction {
public static final Var referVar = RT.var("clojure.core","refer");
public static final Var requireVar = RT.var("clojure.core","require");

public Object invoke() {
Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
try {
((IFn)(referVar.getRawRoot())).invoke(Symbol.intern("clojure.core"));
return ((IFn)(requireVar.getRawRoot())).invoke(Symbol.intern("aleph.http"),Symbol.intern("io.teldevan.api.request"),Symbol.intern("io.teldevan.operations"));
} finally {
// Popping in finally keeps the loader binding from leaking even when require throws.
Var.popThreadBindings();
}
}
}
