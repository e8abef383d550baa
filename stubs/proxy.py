#!/usr/bin/env python3
"""Stand-in for the app's two outside servers, reached through the JVM's proxy settings.

The app asks for http://www.app-feed.example/... (the feed server, answered by feed_stub.py)
and https://www.googleapis.com/youtube/v3/search (YouTube's search API, answered by
youtube_stub.py). Run with -Dhttp.proxyHost/-Dhttp.proxyPort and -Dhttps.proxyHost/
-Dhttps.proxyPort pointing here, the JVM sends plain requests with their whole URL and opens
HTTPS with CONNECT; this proxy ends the TLS itself with a certificate for www.googleapis.com
that it makes on first start (openssl), and puts it into a PKCS12 trust store (keytool) that
the JVM is told to trust with -Djavax.net.ssl.trustStore. No other host is answered.

Usage: python3 stubs/proxy.py [--port 18080] [--certs target/stub-certs]
"""
import argparse
import os
import ssl
import subprocess
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import feed_stub  # noqa: E402
import youtube_stub  # noqa: E402

FEED_HOST = "www.app-feed.example"
YOUTUBE_HOST = "www.googleapis.com"
STORE_PASSWORD = "changeit"


def make_certificate(folder):
    """Makes the key, the certificate and the trust store once; later starts reuse them."""
    os.makedirs(folder, exist_ok=True)
    key, cert, store = (os.path.join(folder, n) for n in ("key.pem", "cert.pem", "truststore.p12"))
    if not os.path.exists(store):
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "3650",
                        "-keyout", key, "-out", cert, "-subj", "/CN=" + YOUTUBE_HOST,
                        "-addext", "subjectAltName=DNS:" + YOUTUBE_HOST],
                       check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stub", "-file", cert,
                        "-keystore", store, "-storetype", "PKCS12", "-storepass", STORE_PASSWORD],
                       check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    return context


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    tls_context = None
    # Set on the handler made for the requests inside a CONNECT tunnel.
    tunnel_host = None

    def do_GET(self):
        url = urlsplit(self.path)
        host = self.tunnel_host or url.hostname
        if host == FEED_HOST:
            status, kind, body = feed_stub.answer(url.path)
        elif host == YOUTUBE_HOST and url.path == "/youtube/v3/search":
            status, kind, body = youtube_stub.answer(url.query)
        else:
            status, kind, body = 404, "text/plain", b"not served by the stub\n"
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_CONNECT(self):
        host = self.path.split(":")[0]
        if host != YOUTUBE_HOST:
            self.send_error(403)
            return
        self.send_response(200, "Connection established")
        self.end_headers()
        self.wfile.flush()
        self.close_connection = True
        try:
            tunnel = self.tls_context.wrap_socket(self.connection, server_side=True)
        except (ssl.SSLError, OSError):
            return
        TunnelHandler(tunnel, self.client_address, self.server)

    def log_message(self, fmt, *args):
        sys.stderr.write("stub: " + (fmt % args) + "\n")


class TunnelHandler(Handler):
    tunnel_host = YOUTUBE_HOST


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=18080)
    parser.add_argument("--certs", default=os.path.join("target", "stub-certs"))
    args = parser.parse_args()
    Handler.tls_context = make_certificate(args.certs)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    print("stub proxy listening on 127.0.0.1:%d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
