;; Stand-in for aleph.http, which no registry reached here serves: start-server
;; alone, on the JDK's own HttpServer, which answers Expect: 100-continue itself.
(ns aleph.http
  (:require [clojure.string :as string])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.io Closeable InputStream)
           (java.net InetSocketAddress)))

(defn- request-map
  [^HttpExchange exchange]
  {:request-method (keyword (string/lower-case (.getRequestMethod exchange)))
   :uri (.getRawPath (.getRequestURI exchange))
   :headers (into {} (for [[k v] (.getRequestHeaders exchange)]
                       [(string/lower-case k) (string/join "," v)]))
   :body (.getRequestBody exchange)})

(defn- respond
  [^HttpExchange exchange {:keys [status headers body]}]
  (let [body (if (string? body) (.getBytes body "UTF-8") body)]
    (doseq [[k v] headers]
      (.add (.getResponseHeaders exchange) (name k) (str v)))
    (.sendResponseHeaders exchange status (cond (bytes? body) (alength body) body 0 :else -1))
    (with-open [out (.getResponseBody exchange)]
      (cond (bytes? body) (.write out body)
            (instance? InputStream body) (.transferTo body out)))))

(defn start-server
  "Serve handler on (:port options). Closing what it returns stops the server."
  [handler {:keys [port]}]
  (let [server (HttpServer/create (InetSocketAddress. (int port)) 0)]
    (.createContext server "/" (reify HttpHandler
                                 (handle [_ exchange]
                                   (let [response (handler (request-map exchange))]
                                     (respond exchange (if (map? response) response @response))))))
    (.start server)
    (reify Closeable
      (close [_] (.stop server 0)))))
