(ns io.teldevan.main
  "The start: serves the API on the port given, 8080 by default."
  (:require [io.teldevan.api :as api]))

(defn -main
  [& [port]]
  (api/run {:service {:port (Integer/parseInt (or port "8080"))}
            :store (atom {})}))
