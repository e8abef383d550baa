"""Stand-in for YouTube's search API, https://www.googleapis.com/youtube/v3/search.

Answers from youtube/videos.json, one channel's videos newest first, in pages of PAGE_SIZE
whatever maxResults asks. Each answer has items[].id.videoId, items[].snippet.title,
items[].snippet.thumbnails.medium.url and, on every page but the last, a nextPageToken.
proxy.py hands the requests on.
"""
import json
import os
from urllib.parse import parse_qs

PAGE_SIZE = 4
VIDEOS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "youtube", "videos.json")


def answer(query):
    """Returns (status, content type, body) for one search query string."""
    with open(VIDEOS, encoding="utf-8") as f:
        videos = json.load(f)
    token = parse_qs(query).get("pageToken", ["page-1"])[0]
    try:
        page = int(token[len("page-"):]) if token.startswith("page-") else 0
    except ValueError:
        page = 0
    if page < 1:
        return 400, "application/json", b'{"error": {"code": 400, "message": "Invalid pageToken"}}'
    start = (page - 1) * PAGE_SIZE
    items = [{"kind": "youtube#searchResult",
              "id": {"kind": "youtube#video", "videoId": v["videoId"]},
              "snippet": {"title": v["title"], "thumbnails": {"medium": {"url": v["thumbnail"]}}}}
             for v in videos[start:start + PAGE_SIZE]]
    body = {"kind": "youtube#searchListResponse", "items": items}
    if start + PAGE_SIZE < len(videos):
        body["nextPageToken"] = "page-%d" % (page + 1)
    return 200, "application/json; charset=UTF-8", json.dumps(body).encode("utf-8")
