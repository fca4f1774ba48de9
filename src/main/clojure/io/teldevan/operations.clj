(ns io.teldevan.operations
  "Operations on the stored objects. Each delivers its response map on
   the request's channel.")

(defmulti dispatch
  "Answer a wrapped request against the system map"
  (fn [request system] (:type request)))

(defmethod dispatch :put-object
  [{:keys [chan object body]} {:keys [store]}]
  (swap! store assoc object (.readAllBytes body))
  (deliver chan {:status 200}))

(defmethod dispatch :get-object
  [{:keys [chan object]} {:keys [store]}]
  (deliver chan (if-let [bytes (get @store object)]
                  {:status 200 :body bytes}
                  {:status 404})))

(defmethod dispatch :default
  [{:keys [chan]} system]
  (deliver chan {:status 400}))
