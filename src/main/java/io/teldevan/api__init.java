/*
 * Loads a Clojure namespace from Java. Static initialization first fills the shared static fields
 * with vars, symbols, keywords and metadata maps. It then makes the namespace current, runs its
 * loading function, and binds the executor and run vars to their function objects. Every field
 * starts null, so load works only after initConstants has run.
 */
package io.teldevan;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class api__init {
public static Var inNsVar = null;
public static AFn namespaceSymbol = null;
public static AFn clojureCoreSymbol = null;
public static Var executorVar = null;
public static Keyword arglistsKeyword = null;
public static Object arglistsValue = null;
public static Keyword docKeyword = null;
public static Keyword lineKeyword = null;
public static Object lineNumber = null;
public static Keyword columnKeyword = null;
public static Object columnNumber = null;
public static Keyword fileKeyword = null;
public static AFn executorMeta = null;
public static Var runVar = null;
public static Object runArglists = null;
public static Object runLine = null;
public static AFn runMeta = null;

/**
 * Calls in-ns through the root value of inNsVar, which switches the current namespace before the
 * loading function and var bindings run.
 */
public static void load() {
try {
((IFn)(inNsVar.getRawRoot())).invoke(namespaceSymbol);
new api$loading__5340__auto____2788().invoke();
// The transaction runs only when the loaded namespace is not clojure.core itself.
if(!namespaceSymbol.equals(clojureCoreSymbol)) {
	LockingTransaction.runInTransaction(new api$fn__12883());
}
Var var0 = executorVar;
// Metadata is attached before bindRoot, so the var already has its arglists and doc when it gets a
// value.
var0.setMeta((IPersistentMap)(executorMeta));
var0.bindRoot(new api$executor());
Var var1 = runVar;
var1.setMeta((IPersistentMap)(runMeta));
var1.bindRoot(new api$run());
} catch (Throwable t) {
// Any failure, checked or not, leaves load without being wrapped.
throw rethrow(t);
}
}

/**
 * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
 * RuntimeException return type exists only so callers can write throw.
 */
static private <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
throw ((T)(throwable)); // rethrows checked exceptions without wrapping them
}

static public void initConstants() {
inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
// The doc map sits on the namespace symbol itself, and in-ns receives this symbol.
namespaceSymbol = ((AFn)(((IObj)(Symbol.intern(null,"io.teldevan.api"))).withMeta((IPersistentMap)(RT.map((Object)(RT.keyword(null,"doc")),(Object)("Our main HTTP facade. Serving functionality is provided by aleph.\n   Aleph is preferred over more traditional HTTP servers because\n   it avoids creating one thread per (potentially) long streaming\n   request or response. Moreover, certain specific operations\n   just cannot be handled by the traditional synchronous handlers\n   like ring, such as the 100: Continue response expected for uploads.\n"))))));
clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
executorVar = ((Var)(RT.var("io.teldevan.api","executor")));
arglistsKeyword = ((Keyword)(RT.keyword(null,"arglists")));
arglistsValue = PersistentList.create(Arrays.asList(((Object)(RT.vector(((Object)(Symbol.intern(null,"system"))))))));
docKeyword = ((Keyword)(RT.keyword(null,"doc")));
lineKeyword = ((Keyword)(RT.keyword(null,"line")));
lineNumber = 15;
columnKeyword = ((Keyword)(RT.keyword(null,"column")));
// This column value also goes into runMeta, so both vars record column 1.
columnNumber = 1;
fileKeyword = ((Keyword)(RT.keyword(null,"file")));
executorMeta = ((AFn)(RT.map(arglistsKeyword,arglistsValue,docKeyword,"Given a system map, yield a handler function for incoming\n   request maps",lineKeyword,lineNumber,columnKeyword,columnNumber,fileKeyword,"io/teldevan/api.clj")));
runVar = ((Var)(RT.var("io.teldevan.api","run")));
// A separate list with the same shape as arglistsValue: one vector holding the symbol system.
runArglists = PersistentList.create(Arrays.asList(((Object)(RT.vector(((Object)(Symbol.intern(null,"system"))))))));
runLine = 23;
runMeta = ((AFn)(RT.map(arglistsKeyword,runArglists,docKeyword,"Run an asynchronous API handler through Netty thanks to aleph http.\n   The request handler is an anonymous function which stores the channel\n   inside the request to mimick the operations of http-kit then runs\n   several wrappers defined in `io.teldevan.api.request` before letting\n   `io.teldevan.operations` dispatch based on the type of request",lineKeyword,runLine,columnKeyword,columnNumber,fileKeyword,"io/teldevan/api.clj")));
}

static {
	initConstants();
	// Pushes thread bindings for the namespace and this class's loader. The finally block pops
	// them even when load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("io.teldevan.api__init").getClassLoader());
		try {
				load();
		} finally {
				Var.popThreadBindings();
		}
}
}
