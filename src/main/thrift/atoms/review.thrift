namespace scala com.gu.contentatom.thrift.atom.review

enum ReviewType {
  RESTAURANT
  GAME
  FILM
}

struct Rating {
  1: required i16 maxRating
  2: required i16 actualRating
  3: required i16 minRating
}

struct Restaurant {
}

struct Game {
}

struct Film {
}

struct ReviewImages {
}

struct ReviewAtom {
  1: required ReviewType reviewType
  2: required string reviewer
  3: required Rating rating
  4: required string reviewSnippet
  5: required string entityId
  6: optional Restaurant restaurant
  7: optional Game game
  8: optional Film film
  9: optional string sourceArticleId
  10: optional ReviewImages images
}
