"""Stand-in for the app's feed server, http://www.app-feed.example/.

Answers GET for a path with the file of the same path under stubs/app-feed/ (the menu,
vocabulary tables, spoken, form-of-verbs and manners-and-dialogue feeds, word pictures and
video thumbnails), or 404 when it holds no such file. proxy.py hands the requests on.
"""
import os

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "app-feed")
KINDS = {".json": "application/json; charset=utf-8", ".png": "image/png"}


def answer(path):
    """Returns (status, content type, body) for one request path."""
    file = os.path.normpath(os.path.join(ROOT, path.lstrip("/")))
    if not file.startswith(ROOT + os.sep) or not os.path.isfile(file):
        return 404, "text/plain", b"no such feed file\n"
    with open(file, "rb") as f:
        return 200, KINDS.get(os.path.splitext(file)[1], "application/octet-stream"), f.read()
