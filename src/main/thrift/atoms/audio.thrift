namespace scala com.gu.contentatom.thrift.atom.audio

struct OffPlatform {
  1: optional string applePodcastsUrl
  2: optional string googlePodcastsUrl
  3: optional string spotifyUrl
}

struct AudioAtom {
  1: required string kicker
  2: required string coverUrl
  3: required string trackUrl
  4: required i32 duration
  5: required string contentId
  6: optional OffPlatform offPlatformLinks
}
