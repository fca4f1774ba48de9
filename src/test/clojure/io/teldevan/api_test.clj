(ns io.teldevan.api-test
  (:require [clojure.test :refer [deftest is testing]]
            [io.teldevan.api :as api])
  (:import (java.io ByteArrayInputStream)
           (java.net ServerSocket URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)))

(deftest loading
  (is (.startsWith (:doc (meta #'api/run)) "Run an asynchronous"))
  (is (contains? @@#'clojure.core/*loaded-libs* 'io.teldevan.api)))

(deftest executor
  (let [handler (api/executor {:store (atom {})})
        answer (fn [method uri & [^String body]]
                 @(handler {:request-method method :uri uri
                            :body (some-> body .getBytes ByteArrayInputStream.)}))]
    (testing "objects put are got back"
      (is (= 200 (:status (answer :put "/a" "first"))))
      (is (= 200 (:status (answer :put "/b/c" "second"))))
      (is (= "first" (String. (:body (answer :get "/a")))))
      (is (= "second" (String. (:body (answer :get "/b/c"))))))
    (testing "a key never put"
      (is (= 404 (:status (answer :get "/missing")))))
    (testing "invalid requests"
      (is (= 400 (:status (answer :put "/" "x"))))
      (is (= 400 (:status (answer :delete "/a")))))))

(deftest run
  (let [port (with-open [socket (ServerSocket. 0)] (.getLocalPort socket))
        request (HttpRequest/newBuilder (URI. (str "http://127.0.0.1:" port "/some/key")))
        send #(.send (HttpClient/newHttpClient) (.build %) (HttpResponse$BodyHandlers/ofString))]
    (with-open [server (api/run {:service {:port port} :store (atom {})})]
      (is (= 200 (.statusCode (send (.PUT (.expectContinue request true)
                                          (HttpRequest$BodyPublishers/ofString "payload"))))))
      (is (= "payload" (.body (send (.GET request))))))))
