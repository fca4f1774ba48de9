/*
 * Starts an aleph HTTP server whose handler is the executor built from the system, passing the
 * system's :service value as the server options.
 */
package io.teldevan;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$run extends AFunction {
public static final Var startServerVar = RT.var("aleph.http","start-server");
public static final Var executorVar = RT.var("io.teldevan.api","executor");
public static final Keyword serviceKeyword = RT.keyword(null,"service");

public Object invoke(Object system) {
// If :service is absent, RT.get yields null as the options.
return ((IFn)(startServerVar.getRawRoot())).invoke(((IFn)(executorVar.getRawRoot())).invoke(system),RT.get(system,serviceKeyword));
}
}
