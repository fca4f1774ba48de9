(ns io.teldevan.api.request
  "Wrappers that ready an incoming request map for dispatch.")

(defn wrap-object
  "Store the object key, the URI's path less its leading slash"
  [request]
  (assoc request :object (subs (:uri request) 1)))

(defn wrap-type
  "Store the request's :type: :put-object or :get-object for a PUT
   or GET on a non-empty key, else :invalid"
  [{:keys [request-method object] :as request}]
  (assoc request :type (if (empty? object)
                         :invalid
                         (get {:put :put-object :get :get-object} request-method :invalid))))
